/*
 * Declares login operations: requesting a verify code, logging in by code or password, loading
 * area info for an enterprise id, and changing the password.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.DataDefineAreaCodeResult;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.request.LoginByCodeRequest;
import com.brireno.smartpig.entity.request.LoginByPassRequest;
import com.brireno.smartpig.entity.request.UpdatePwdReq;
import com.brireno.smartpig.entity.request.VerifyCodeRequest;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface ILoginInteractorC extends IInteractor {

    class Factory {
        public static ILoginInteractorC build() {
            // Each call builds a new instance of an empty anonymous subclass of LoginInteractorC;
            // the empty body adds no behaviour, so the instance acts as LoginInteractorC does.
            return new com.brireno.smartpig.interactor.LoginInteractorC() {
            };
        }
    }

    ApiResult<Boolean> getVerifyCode(VerifyCodeRequest dto) throws IOException, BizException;

    /**
     * Both login methods return ApiResult<LoginResult>, so code and password login can share the
     * same result handling.
     */
    ApiResult<LoginResult> loginByCode(LoginByCodeRequest dto) throws IOException, BizException;

    DataDefineAreaCodeResult loadAreaInfo(String enterpriseid) throws IOException, BizException;

    ApiResult<LoginResult> loginByPassword(LoginByPassRequest entity) throws IOException, BizException;

    String modifyPwd(UpdatePwdReq req) throws IOException, BizException;


}

/*
 * Authentication and account calls: password login, code login, verification-code requests,
 * password changes and area-code lookup. Each interactor method wraps an ApiService call in the
 * inherited execute. The two login methods and getVerifyCode return the whole ApiResult, while
 * modifyPwd and loadAreaInfo return only the payload. The nested loaders adapt these methods for
 * DataLoader. Where a method returns an ApiResult, its loader unwraps it with getData, so every
 * loader yields plain data.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DataDefineAreaCodeResult;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.request.LoginByCodeRequest;
import com.brireno.smartpig.entity.request.LoginByPassRequest;
import com.brireno.smartpig.entity.request.UpdatePwdReq;
import com.brireno.smartpig.entity.request.VerifyCodeRequest;

import java.io.IOException;

public class LoginInteractorC extends AppBaseInteractor implements ILoginInteractorC {
    private static final String TAG = "LoginInteractor";

    @Override
    public ApiResult<LoginResult> loginByPassword(LoginByPassRequest passRequest) throws IOException, BizException {
        // The full ApiResult carrying the LoginResult is returned; LoginByPassLoader is the one
        // that extracts the payload.
        return execute(ApiService.Factory.build().loginByPass(passRequest));
    }

    @Override
    public ApiResult<LoginResult> loginByCode(LoginByCodeRequest loginByCodeRequest) throws IOException, BizException {
        return execute(ApiService.Factory.build().loginByCode(loginByCodeRequest));
    }

    @Override
    public ApiResult<Boolean> getVerifyCode(VerifyCodeRequest verifyCodeRequest) throws IOException, BizException {
        // Only the mobile number and the type are taken from the request and passed as separate
        // arguments.
        return execute(ApiService.Factory.build().getVerifyCode(verifyCodeRequest.getMobile(), verifyCodeRequest.getType()));
    }

    @Override
    public String modifyPwd(UpdatePwdReq updatePwdReq) throws IOException, BizException {
        // Returns just the payload string of the password-change response.
        return execute(ApiService.Factory.build().modifyPwd(updatePwdReq)).getData();
    }

    @Override
    public DataDefineAreaCodeResult loadAreaInfo(String filter) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadAreacode()).getData();
    }

    public static class LoadAreaInfoLoader extends DataLoader<String,DataDefineAreaCodeResult,  ApiResult<DataDefineAreaCodeResult>> {
        @Override
        public DataDefineAreaCodeResult loadDataFromNetwork(String s) throws Throwable {
            // Passes the filter string through to loadAreaInfo and yields the area-code payload.
            return Factory.build().loadAreaInfo(s);
        }
    }

    public static class ModifyPwdLoader extends DataLoader<UpdatePwdReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(UpdatePwdReq updatePwdReq) throws Throwable {
            // modifyPwd already unwraps the response, so the loader returns its string unchanged.
            return Factory.build().modifyPwd(updatePwdReq);
        }
    }

    public static class VerifyCodeLoader extends DataLoader<VerifyCodeRequest, Boolean, ApiResult<Boolean>> {
        @Override
        public Boolean loadDataFromNetwork(VerifyCodeRequest verifyCodeRequest) throws Throwable {
            // getVerifyCode returns an ApiResult, so the loader calls getData here and reports the
            // Boolean payload rather than the result code.
            return Factory.build().getVerifyCode(verifyCodeRequest).getData();
        }
    }

    public static class LoginByCodeLoader extends DataLoader<LoginByCodeRequest, LoginResult, ApiResult<LoginResult>> {
        @Override
        public LoginResult loadDataFromNetwork(LoginByCodeRequest loginByCodeRequest) throws Throwable {
            // loginByCode returns the full ApiResult, so the LoginResult payload is extracted
            // here.
            return Factory.build().loginByCode(loginByCodeRequest).getData();
        }
    }

    public static class LoginByPassLoader extends DataLoader<LoginByPassRequest, LoginResult, ApiResult<LoginResult>> {
        @Override
        public LoginResult loadDataFromNetwork(LoginByPassRequest passRequest) throws Throwable {
            // Same unwrapping as the code-login loader, using the password request.
            return Factory.build().loginByPassword(passRequest).getData();
        }
    }

}

/*
 * Declares the startup checks: three version lookups by app name and a piglet account check.
 * CheckUpdateServer returns VersionData while the other two checks return VersionDataForJson, so
 * the result type depends on which check a caller picks.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.VersionData;
import com.brireno.smartpig.entity.VersionDataForJson;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IStartInteractor extends IInteractor {
    class Factory {
        public static IStartInteractor build() {
            return new StartInteractor();
        }
    }

    //检查版本接口
    VersionData CheckUpdateServer(String AppName) throws IOException, BizException;

    //检查版本接口
    VersionDataForJson CheckUpdateUAT(String AppName) throws IOException, BizException;

    //检查版本接口
    VersionDataForJson CheckUpdateProduction(String AppName) throws IOException, BizException;

    /**
     * Unlike the version checks, this takes a request object instead of an app name.
     */
    PigletCheckResult PigletAccount(PigletPigCheckReq reqItem) throws IOException, BizException;

}

/*
 * Loads the normal reason settings for an app settings request. getNormalReason runs ApiService's
 * queryNoramalReason through the execute method inherited from BaseInteractor and returns the
 * ApiResult wrapper. ReasonLoader reaches that method through IReasonInteractor.Factory and passes
 * only getData() on to DataLoader.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;

import java.io.IOException;

public class ReasonInteractor extends BaseInteractor implements IReasonInteractor {
    @Override
    public ApiResult<NormalReasonSingleResult> getNormalReason(AppSettingsConfigReq req) throws BizException, IOException {
        return execute(ApiService.Factory.build().queryNoramalReason(req));
    }

    public static class ReasonLoader extends DataLoader<AppSettingsConfigReq,NormalReasonSingleResult,ApiResult<NormalReasonSingleResult>>{

        @Override
        public NormalReasonSingleResult loadDataFromNetwork(AppSettingsConfigReq appSettingsConfigReq) throws Throwable {
            return IReasonInteractor.Factory.build().getNormalReason(appSettingsConfigReq).getData();
        }
    }
}

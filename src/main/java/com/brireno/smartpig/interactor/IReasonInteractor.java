/*
 * Declares one lookup that takes an AppSettingsConfigReq and returns
 * ApiResult<NormalReasonSingleResult>; it lists BizException before IOException. The nested
 * Factory builds a new ReasonInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;

import java.io.IOException;

public interface IReasonInteractor{

    class Factory {
        public static IReasonInteractor build() {
            IReasonInteractor interactor = new ReasonInteractor();
            return interactor;
        }
    }

    ApiResult<NormalReasonSingleResult> getNormalReason(AppSettingsConfigReq body) throws BizException, IOException;

}

/*
 * Declares the single death/cull reason update call and a Factory that returns a new
 * DeathCullUpdateReasonInteractorImpl on each build, so callers depend only on the interface.
 */
package com.brireno.smartpig.interactor.deathcullsupdatereason;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.request.deathreason.DeathReasonUpdateReq;

import java.io.IOException;

public interface IDeathCullUpdateReasonInteractor {

    ApiResult<String> updateReason(DeathReasonUpdateReq deathReasonUpdateReq) throws IOException, BizException;

    class Factory {
        public static IDeathCullUpdateReasonInteractor build() {
            return new DeathCullUpdateReasonInteractorImpl();
        }
    }
}

/*
 * Declares a single call that adds a DD source for treatment and returns a TreatDDSourceAddResult
 * wrapped in ApiResult.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.TreatDDSourceAddResult;
import com.brireno.smartpig.entity.request.TreatDDSourceAddReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface ITreatDDSourceInteractor extends IInteractor {

    class Factory {
        public static ITreatDDSourceInteractor build() {
            // Builds a new TreatDDSourceInteractor on each call.
            return new TreatDDSourceInteractor();
        }
    }

    ApiResult<TreatDDSourceAddResult> addDDSource(TreatDDSourceAddReq req) throws IOException, BizException;



}

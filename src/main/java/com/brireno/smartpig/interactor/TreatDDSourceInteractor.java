/*
 * Sends a new treatment source record to the service's addTreatDDSouce endpoint through the
 * inherited execute and returns the ApiResult. treatAddDDsourceLoader fetches an interactor from
 * ITreatDDSourceInteractor.Factory.build() and unwraps the TreatDDSourceAddResult with getData().
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.TreatDDSourceAddResult;
import com.brireno.smartpig.entity.request.TreatDDSourceAddReq;

import java.io.IOException;

public class TreatDDSourceInteractor extends BaseInteractor implements ITreatDDSourceInteractor {

    @Override
    public ApiResult<TreatDDSourceAddResult> addDDSource(TreatDDSourceAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().addTreatDDSouce(req));
    }

    public static class treatAddDDsourceLoader extends DataLoader<TreatDDSourceAddReq, TreatDDSourceAddResult, ApiResult<TreatDDSourceAddResult>> {

        @Override
        public TreatDDSourceAddResult loadDataFromNetwork(TreatDDSourceAddReq req) throws Throwable {
            return ITreatDDSourceInteractor.Factory.build().addDDSource(req).getData();
        }
    }
}

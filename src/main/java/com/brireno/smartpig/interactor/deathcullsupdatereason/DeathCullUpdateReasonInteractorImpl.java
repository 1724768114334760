/*
 * Sends an updated reason for a death or cull record to the server, and also offers it as a
 * DataLoader. The interactor passes the request unchanged to the ApiService call. The loader
 * builds an interactor and unwraps the ApiResult to its String data.
 */
package com.brireno.smartpig.interactor.deathcullsupdatereason;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.request.deathreason.DeathReasonUpdateReq;
import com.brireno.smartpig.interactor.BaseInteractor;

import java.io.IOException;

public class DeathCullUpdateReasonInteractorImpl extends BaseInteractor implements IDeathCullUpdateReasonInteractor {


    @Override
    public ApiResult<String> updateReason(DeathReasonUpdateReq deathReasonUpdateReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().deathcullsUpdateReason(deathReasonUpdateReq));
    }

    public static class DeathCullUpdateReasonDataLoader extends DataLoader<DeathReasonUpdateReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(DeathReasonUpdateReq deathReasonUpdateReq) throws Throwable {
            // Builds a new interactor through the interface factory on each load and keeps only
            // the payload from getData().
            return IDeathCullUpdateReasonInteractor.Factory.build().updateReason(deathReasonUpdateReq).getData();
        }
    }

}

/*
 * Runs the medicine query by passing the request to ApiService through the inherited execute and
 * returning the full ApiResult. The nested loader goes through
 * IMedicineQueryInteractor.Factory.build() and unwraps the payload itself.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.MedicineQueryReq;

import java.io.IOException;

public class MedicineQueryInteractor extends AppBaseInteractor implements IMedicineQueryInteractor {

    @Override
    public ApiResult<MedicineQueryResult> queryMedicine(MedicineQueryReq req)
            throws IOException, BizException {
        return execute(ApiService.Factory.build().queryMedicine(req));
    }

    /**
     * The unwrapping happens here in the loader rather than in queryMedicine, so callers of the
     * interactor still get the whole wrapper.
     */
    public static class QueryMedicineLoader extends DataLoader<MedicineQueryReq, MedicineQueryResult, ApiResult<MedicineQueryResult>> {

        @Override
        public MedicineQueryResult loadDataFromNetwork(MedicineQueryReq param) throws Throwable {
            return IMedicineQueryInteractor.Factory.build().queryMedicine(param).getData();
        }
    }
}

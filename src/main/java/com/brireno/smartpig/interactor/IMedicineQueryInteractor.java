/*
 * Declares a single medicine query that takes a MedicineQueryReq and returns its result wrapped in
 * ApiResult. The interface extends IInteractor, and the nested Factory creates a new
 * MedicineQueryInteractor on each build call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IMedicineQueryInteractor extends IInteractor {

    class Factory {
        public static IMedicineQueryInteractor build() {
            IMedicineQueryInteractor interactor = new MedicineQueryInteractor();
            return interactor;
        }
    }

    ApiResult<MedicineQueryResult> queryMedicine(MedicineQueryReq body) throws IOException, BizException;
}

/*
 * Runs two lookups for the treatment query screen and forwards the results to its view. Each
 * public method builds a loader from an interactor, wraps it with the request in an anonymous
 * LoadDataRunnable, and passes that to loadData, inherited from AppBasePresenter. On success the
 * runnable first calls the base handler, then hands the result to the view. When loadDdSourceData
 * fails, the view is told by receiving null; when queryMedicine fails, nothing is passed to the
 * view.
 */
package com.brireno.smartpig.module.input.treat.common.query;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.MedicineQueryInteractor;

/**
 * 功能描述: 诊疗查询Presenter
 */


public class TreatQueryPresenter extends AppBasePresenter<ITreatQueryView> implements ITreatQueryPresenter {

    private static final String TAG = "TreatQueryPresenter";

    @Override
    public void loadDdSourceData(DdSourceReqEntity req) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity> loadDataRunnable =
                new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, req) {
                    @Override
                    public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                        super.onSuccess(ddSourceResultEntity);
                        getView().setDdSourceData(ddSourceResultEntity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Passing null lets the view reset its source data when the request fails,
                        // so setDdSourceData must accept null.
                        getView().setDdSourceData(null);
                    }


                };
        loadData(loadDataRunnable);
    }

    @Override
    public void queryMedicine(MedicineQueryReq req) {
        MedicineQueryInteractor.QueryMedicineLoader loader = new MedicineQueryInteractor.QueryMedicineLoader();
        LoadDataRunnable<MedicineQueryReq, MedicineQueryResult> loadDataRunnable =
                new LoadDataRunnable<MedicineQueryReq, MedicineQueryResult>(this, loader, req) {
                    @Override
                    public void onSuccess(MedicineQueryResult medicineQueryResult) {
                        super.onSuccess(medicineQueryResult);
                        getView().queryMedicine(medicineQueryResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the base handler runs here; the view gets no queryMedicine call
                        // when the lookup fails.
                        super.onError(throwable);

                    }
                };
        loadData(loadDataRunnable);
    }
}

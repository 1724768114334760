/*
 * Presenter for the submit screen. It turns three view requests into background loads: sending a
 * DifInSubmitReq, loading FarmInfo by farm code, and loading BatchSegmentInfoRlt by batch code.
 * Each method builds a new interactor loader, wraps it with its argument in a LoadDataRunnable
 * tied to this presenter, and passes it to loadData. On success the base handling runs first, then
 * the matching IDifInSubmitView callback. On failure only the base handling runs, so the view gets
 * no specific failure callback.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ChangePigInteractor;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class DifInSubmitPresenter extends AppBasePresenter<IDifInSubmitView> implements IDifInSubmitPresenter {

    private static final String TAG = "DifInSubmitPresenter";

    @Override
    public void crossInSubmit(DifInSubmitReq req) {
        // A fresh loader is created on every call, so repeated submits never share a loader
        // instance.
        DifTransSaleInteractor.CrossInSubmitLoader loader
                = new DifTransSaleInteractor.CrossInSubmitLoader();
        loadData(new LoadDataRunnable<DifInSubmitReq, String>(this,loader,req) {
            @Override
            public void onSuccess(String obj) {
                super.onSuccess(obj);
                // The String result is not passed on. The view only learns that the submit
                // succeeded, through updateAdd.
                getView().updateAdd();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void getFarmInfo(String farmCode) {
        BaseInteractor.GetFarmInfoDataLoader loader
                = new BaseInteractor.GetFarmInfoDataLoader();
        loadData(new LoadDataRunnable<String, FarmInfo>(this,loader,farmCode) {
            @Override
            public void onSuccess(FarmInfo obj) {
                super.onSuccess(obj);
                // The loaded FarmInfo object is handed to the view as is.
                getView().setFarmInfo(obj);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void loadBatchInfoOther(String batchCode) {
        ChangePigInteractor.LoadBatchInfoOtherLoader loader
                = new ChangePigInteractor.LoadBatchInfoOtherLoader();
        loadData(new LoadDataRunnable<String, BatchSegmentInfoRlt>(this,loader,batchCode) {
            @Override
            public void onSuccess(BatchSegmentInfoRlt obj) {
                super.onSuccess(obj);
                // This loader comes from ChangePigInteractor, not DifTransSaleInteractor, and its
                // BatchSegmentInfoRlt result goes to setBatchInfoOther.
                getView().setBatchInfoOther(obj);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}

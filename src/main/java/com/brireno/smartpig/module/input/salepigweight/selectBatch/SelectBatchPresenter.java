/*
 * Wraps a batch-selection request and the sale-pig-weight interactor's loader in a
 * LoadDataRunnable and passes it to the base presenter's loadData. On success the response goes
 * straight to the view's batchSelection.
 */
package com.brireno.smartpig.module.input.salepigweight.selectBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.interactor.SalePigWeightInteractor;

public class SelectBatchPresenter extends AppBasePresenter<ISelectBatchView> implements ISelectBatchPresenter {
    private static final String TAG = "SelectBatchPresenter";

    @Override
    public void batchSelection(SalePlanApplyBatchSelectionReq req) {
        SalePigWeightInteractor.BatchSelectionDataLoader batchSelectionDataLoader = new SalePigWeightInteractor.BatchSelectionDataLoader();
        LoadDataRunnable<SalePlanApplyBatchSelectionReq, SalePlanApplyBatchSelectionRsp> task = new LoadDataRunnable<SalePlanApplyBatchSelectionReq, SalePlanApplyBatchSelectionRsp>(this, batchSelectionDataLoader, req) {
            @Override
            public void onPreCall() {
                // The flag is cleared before the base pre-call step runs, so that step already
                // sees it as false.
                this.setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(SalePlanApplyBatchSelectionRsp result) {
                super.onSuccess(result);
                // The result is passed on as is, even if it is null. The view checks it for null
                // and for an empty list.
                getView().batchSelection(result);
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the base handling, and the view is not called. The screen
                // keeps whatever rows it already shows.
                super.onError(e);
            }
        };
        loadData(task);
    }
}

/*
 * Runs the edit screen's two server calls: each method pairs a TransBreInteractor loader with the
 * request in a LoadDataRunnable passed to loadData, and on success hands the result to the
 * matching view callback. Errors go only to the base handling, so the view gets no callback and
 * the screen stays open.
 */
package com.brireno.smartpig.module.input.transfer.breeding.alert_breeding;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.request.TransBreBatchReq;
import com.brireno.smartpig.entity.request.TransBreEditReq;
import com.brireno.smartpig.interactor.TransBreInteractor;

public class AlertTransferBreedingPresenter extends AppBasePresenter<IAlertTransferBreedingView> implements IAlertTransferBreedingPresenter {

    private static final String TAG = "AlertTransferBreedingPresenter";

    @Override
    public void queryBatch(TransBreBatchReq req) {
        TransBreInteractor.QueryTransBreBatchLoader loader = new TransBreInteractor.QueryTransBreBatchLoader();
        loadData(new LoadDataRunnable<TransBreBatchReq, TransBreBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(TransBreBatchResult transBreBatchResult) {
                super.onSuccess(transBreBatchResult);
                // Delivers the batch list to the activity's queryBatch.
                getView().queryBatch(transBreBatchResult);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void editBatch(TransBreEditReq req) {
        TransBreInteractor.EditTransBreLoader loader = new TransBreInteractor.EditTransBreLoader();
        loadData(new LoadDataRunnable<TransBreEditReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // updateEdit closes the screen with RESULT_OK.
                getView().updateEdit(data);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }
}

/*
 * Forwards the record screen's three requests to ChangePigInteractor loaders, each wrapped in a
 * LoadDataRunnable that loadData runs, and passes the outcome back to the attached view. Every
 * onSuccess and onError override calls the base runnable first. Only the list request also reports
 * failure to the view, while delete and batch query errors are left to the base handling.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.ChangePigListReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;

public class NurseryToFatteningTransferRecordPresenter extends AppBasePresenter<INurseryToFatteningTransferRecordView>
        implements INurseryToFatteningTransferRecordPresenter {
    private static final String TAG = "NurseryToFatteningTransferRecordPresenter";

    @Override
    public void getNurserytofinishingStageList(ChangePigListReq req) {
        // The request object is handed to the loader unchanged; on success the whole
        // TransferPigListResult goes to updateList after the base handling.
        LoadDataRunnable<ChangePigListReq, TransferPigListResult> runnable = new LoadDataRunnable<ChangePigListReq, TransferPigListResult>(this, new
                ChangePigInteractor.NurserytofinishingStageListLoader(), req) {
            @Override
            public void onSuccess(TransferPigListResult transferPigListResult) {
                super.onSuccess(transferPigListResult);
                getView().updateList(transferPigListResult);
            }

            @Override
            public void onError(Throwable e) {
                // After the base runnable the view is told, so it closes its refresh or load-more
                // indicator, leaves the list on screen unchanged and steps a later page back.
                super.onError(e);
                getView().updateListFailed();
            }
        };

        loadData(runnable);
    }

    @Override
    public void deleteChangePig(String id) {
        // Takes the record id as the request; the String the loader returns is passed only to the
        // base onSuccess, and the view gets the argument-free updateDelete() callback.
        LoadDataRunnable<String, String> runnable = new LoadDataRunnable<String, String>(this, new
                ChangePigInteractor.ChangePigDeleteLoader(), id) {
            @Override
            public void onSuccess(String aString) {
                super.onSuccess(aString);
                getView().updateDelete();
            }

            @Override
            public void onError(Throwable e) {
                // There is no view callback on failure, so the view learns of a failed delete only
                // through whatever the base onError does.
                super.onError(e);
            }
        };

        loadData(runnable);
    }

    /**
     * 记录查询批次转入
     */
    @Override
    public void queryBatchIn(ChangePigBatchQueryReq req) {
        LoadDataRunnable<ChangePigBatchQueryReq, ChangePigBatchResult> runnable = new LoadDataRunnable<ChangePigBatchQueryReq,
                ChangePigBatchResult>(this, new ChangePigInteractor.ChangePigQueryRecordBatchLoader(), req) {
            @Override
            public void onSuccess(ChangePigBatchResult changePigBatchResult) {
                super.onSuccess(changePigBatchResult);
                // The view callback shares this method's name but receives the
                // ChangePigBatchResult, not the request.
                getView().queryBatchIn(changePigBatchResult);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };
        loadData(runnable);
    }
}

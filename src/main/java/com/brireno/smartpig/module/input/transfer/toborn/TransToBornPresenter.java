/*
 * Runs the screen's two server calls as LoadDataRunnable jobs passed to loadData from
 * AppBasePresenter, and forwards each success to the view. Submissions use
 * TransferBoarNewInteractor's loader, and batch loads use TransferBoarInteractor's.
 */
package com.brireno.smartpig.module.input.transfer.toborn;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.interactor.TransferBoarInteractor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class TransToBornPresenter extends AppBasePresenter<ITransToBornView> implements ITransToBornPresenter {
    private static final String TAG = TransToBornPresenter.class.getSimpleName();

    @Override
    public void submitTransferBoar(TransBoarSubmitReq req) {
        TransferBoarNewInteractor.SubmitTransferBoarLoader submitTransferBoarLoader = new TransferBoarNewInteractor.SubmitTransferBoarLoader();
        LoadDataRunnable<TransBoarSubmitReq, String> loadDataRunnable = new LoadDataRunnable<TransBoarSubmitReq, String>(this, submitTransferBoarLoader, req) {
            @Override
            public void onSuccess(String resposne) {
                // The response string is not inspected; any success runs the base handling and
                // then updateSubmit.
                super.onSuccess(resposne);
                getView().updateSubmit();
            }
        };
        loadData(loadDataRunnable);
    }
    @Override
    public void loadFarBatch(FarBatchQueryReq req) {
        TransferBoarInteractor.FarBatchResultLoader loader = new TransferBoarInteractor.FarBatchResultLoader();
        LoadDataRunnable<FarBatchQueryReq, TransferFarBatchResult> loadDataRunnable =
                new LoadDataRunnable<FarBatchQueryReq, TransferFarBatchResult>(this, loader, req) {
                    @Override
                    public void onSuccess(TransferFarBatchResult resposne) {
                        super.onSuccess(resposne);
                        // The whole result goes to the view, which builds the spinner entries and
                        // picks the default batch.
                        getView().setFarBatch(resposne);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the base handling runs on error, so the view gets no setFarBatch
                        // call and the spinner keeps whatever it showed before.
                        super.onError(throwable);
                    }
                };
        loadData(loadDataRunnable);
    }

}

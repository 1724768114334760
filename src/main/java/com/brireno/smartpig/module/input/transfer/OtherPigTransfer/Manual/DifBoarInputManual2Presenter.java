/*
 * Runs the ear-tag query for the activity. queryEarnock wraps the request and a
 * QueryPigTransferPiginfosLoader in a LoadDataRunnable handed to loadData, and on success forwards
 * the result, unchanged, to the view's queryResult.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.Manual;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class DifBoarInputManual2Presenter extends AppBasePresenter<IDifBoarInputManual2View> implements IDifBoarInputManual2Presenter {

    private static final String TAG = "DifBoarInputManual2Presenter";

    @Override
    public void queryEarnock(final TransferQueryPageReq req) {
        TransferBoarNewInteractor.QueryPigTransferPiginfosLoader loader = new TransferBoarNewInteractor.QueryPigTransferPiginfosLoader();
        loadData(new LoadDataRunnable<TransferQueryPageReq, DifOutBoarEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // Failures reach only the base handler. queryResult is not called, so the list and
                // the no-data view stay as they were.
                super.onError(e);
            }
        });
    }
}

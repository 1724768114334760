/*
 * Runs the transfer record queries for a record list screen and sends each reply back to the view.
 * Each of the three methods creates one loader from TransferBoarNewInteractor, wraps it with the
 * request in a LoadDataRunnable bound to this presenter, and hands that to loadData. When a load
 * succeeds, the runnable's onSuccess first runs the base handling and then passes the result
 * unchanged to the matching view callback: earnock matches, a delete message, or a page of
 * records. No state is kept between calls, so they can be made in any order.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class NurseryToFatteningRecordPresenter extends AppBasePresenter<INurseryToFatteningRecordView> implements INurseryToFatteningRecordPresenter {
    private static final String TAG = "ToBornRecordPresenter";

    @Override
    public void queryEarnock(RecordEarnockReq req) {

        TransferBoarNewInteractor.SearchBoarRecordEarnockLoader loader = new TransferBoarNewInteractor.SearchBoarRecordEarnockLoader();
        loadData(new LoadDataRunnable<RecordEarnockReq, RecordEarnockResult>(this, loader, req) {

            @Override
            public void onSuccess(RecordEarnockResult result) {
                super.onSuccess(result);
                getView().queryEarnockView(result);
            }
        });
    }

    @Override
    public void deleteRecord(String uid) {
        TransferBoarNewInteractor.DeleteTransferBoarLoader loader = new TransferBoarNewInteractor.DeleteTransferBoarLoader();
        // The uid is the loader's input, and the delete reply arrives as a plain String message.
        loadData(new LoadDataRunnable<String, String>(this, loader, uid) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().recordDeleteView(result);
            }
        });
    }

    @Override
    public void queryRecord(TransBoarRecordReq req) {
        TransferBoarNewInteractor.TransferBoarRecordLoader loader = new TransferBoarNewInteractor.TransferBoarRecordLoader();
        loadData(new LoadDataRunnable<TransBoarRecordReq, TransBoarRecordResult>(this, loader, req) {
            @Override
            public void onSuccess(TransBoarRecordResult result) {
                super.onSuccess(result);
                getView().boarRecordView(result);
            }
        });
    }


}

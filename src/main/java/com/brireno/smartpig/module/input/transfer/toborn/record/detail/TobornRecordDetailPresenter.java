/*
 * Presenter for the to-born record detail screen that runs three requests (load detail, delete
 * entries, search by earnock). Each builds a new TransferBoarNewInteractor loader, wraps it with
 * its request in a LoadDataRunnable, and passes it to the base class's loadData. On success the
 * result goes to the matching callback on the view.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class TobornRecordDetailPresenter extends AppBasePresenter<IToBornRecordDetailView> implements IToBornRecordDetailPresenter {
    private static final String TAG = "TobornRecordDetailPresenter";
    @Override
    public void queryDetail(TransBoarRecordDetailReq request) {
        TransferBoarNewInteractor.TransferBoarRecordDetailLoader dataLoader = new TransferBoarNewInteractor.TransferBoarRecordDetailLoader();
        // The runnable gets this presenter, the loader and the request. Only onSuccess is
        // overridden, so failures are left to the default LoadDataRunnable handling.
        loadData(new LoadDataRunnable<TransBoarRecordDetailReq, TransBoarRecordDetailResult>(this,dataLoader, request) {
            @Override
            public void onSuccess(TransBoarRecordDetailResult result) {
                // The base onSuccess runs before the view is updated, so any shared success
                // handling happens first.
                super.onSuccess(result);
                getView().queryDetailView(result);
            }
        });
    }

    @Override
    public void deleteDetail(String[] ids) {
        TransferBoarNewInteractor.TransferBoarDeleteDetailLoader deleteDataLoader = new TransferBoarNewInteractor.TransferBoarDeleteDetailLoader();
        // The ids array is passed to the loader unchanged. The String the server returns is
        // ignored on success.
        loadData(new LoadDataRunnable<String[],String>(this, deleteDataLoader, ids) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The view always gets the same fixed text, "deletion succeeded", whatever the
                // response string says.
                getView().deleteSuccess("删除成功");
            }
        });
    }

    @Override
    public void queryEarnock(RecordEarnockReq request) {
        TransferBoarNewInteractor.SearchBoarRecordEarnockLoader dataLoader = new TransferBoarNewInteractor.SearchBoarRecordEarnockLoader();
        loadData(new LoadDataRunnable<RecordEarnockReq, RecordEarnockResult>(this, dataLoader, request) {
            @Override
            public void onSuccess(RecordEarnockResult result) {
                super.onSuccess(result);
                getView().queryEarnockView(result);
            }
        });
    }
}

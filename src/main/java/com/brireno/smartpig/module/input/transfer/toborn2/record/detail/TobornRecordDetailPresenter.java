/*
 * Runs the detail screen's two server calls through the base presenter's loadData. Each call is
 * wrapped in a LoadDataRunnable with a loader from TransferBoarNewInteractor, and successful
 * results are passed on to the view.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.TransferDetailPageResult;
import com.brireno.smartpig.entity.request.DeleteConfirmTransferItemReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class TobornRecordDetailPresenter extends AppBasePresenter<IToBornRecordDetailView> implements IToBornRecordDetailPresenter {

    private static final String TAG = "TobornRecordDetailPresenter";

    @Override
    public void queryDetail(TransBoarRecordDetailReq req) {
        TransferBoarNewInteractor.QueryTransfer2RecordDetailLoader loader = new TransferBoarNewInteractor.QueryTransfer2RecordDetailLoader();
        // Only success is handled here: after the base onSuccess, the page result goes unchanged
        // to queryDetailView, which also handles null.
        loadData(new LoadDataRunnable<TransBoarRecordDetailReq, TransferDetailPageResult>(this, loader, req) {
            @Override
            public void onSuccess(TransferDetailPageResult result) {
                super.onSuccess(result);
                getView().queryDetailView(result);
            }
        });
    }

    @Override
    public void deleteTransData(DeleteConfirmTransferItemReq req) {
        TransferBoarNewInteractor.DeleteConfirmTransItemferLoader loader = new TransferBoarNewInteractor.DeleteConfirmTransItemferLoader();
        loadData(new LoadDataRunnable<DeleteConfirmTransferItemReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The server's result string is not shown; the view gets a fixed success message
                // and removes the row by the uid it saved.
                getView().deleteTransData("删除成功.");
            }
        });
    }
}

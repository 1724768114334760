/*
 * Connects the to-born record view to server loaders. Each public method builds a loader and hands
 * it, with its request, to loadData inside a LoadDataRunnable. On success the result goes to the
 * view after the base handler has run. Only the record query also reports failure to the view;
 * delete and date failures get base handling only.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.Trans2RecordReq;
import com.brireno.smartpig.entity.TransferPageResult;
import com.brireno.smartpig.entity.request.BornHistroyDeleteReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class ToBornRecordPresenter extends AppBasePresenter<IToBornRecordView>  implements IToBornRecordPresenter {
    private static final String TAG = "ToBornRecordPresenter";

    @Override
    public void queryRecord(Trans2RecordReq param) {

        final TransferBoarNewInteractor.QueryTransRecordLoader queryTransRecordLoader = new TransferBoarNewInteractor.QueryTransRecordLoader();
        loadData(new LoadDataRunnable<Trans2RecordReq,TransferPageResult>(this,queryTransRecordLoader,param) {
            @Override
            public void onSuccess(TransferPageResult result) {
                super.onSuccess(result);
                // Calling super first keeps the base success handling ahead of the view update,
                // and the TransferPageResult is passed to the view as received.
                getView().boarRecordView(result);
            }

            // After the base handler the view is told, so it closes its refresh or load-more
            // indicator and a later page steps back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().boarRecordFailed();
            }
        });

    }

    @Override
    public void deleteTransData(BornHistroyDeleteReq param) {
        final TransferBoarNewInteractor.DeleteConfirmTransferLoader deleteConfirmTransfer = new TransferBoarNewInteractor.DeleteConfirmTransferLoader();
        loadData(new LoadDataRunnable<BornHistroyDeleteReq,String>(this,deleteConfirmTransfer,param) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The view gets a fixed message rather than the returned string s, and with no
                // onError override a failed delete never reaches the view's deleteTransData.
                getView().deleteTransData("删除成功.");
            }
        });
    }

    @Override
    public void getCurrentDate() {
        final BaseInteractor.LoadCurrentDateDataLoader loadCurrentDateDataLoader =  new BaseInteractor.LoadCurrentDateDataLoader();
        loadData(new LoadDataRunnable<String,NowDate>(this,loadCurrentDateDataLoader,"") {
            @Override
            public void onSuccess(NowDate nowDate) {
                super.onSuccess(nowDate);
                getView().setCurrentDate(nowDate);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handler runs, so on failure setCurrentDate is not called and the
                // view gets no call from this request.
                super.onError(e);
            }
        });

    }
}

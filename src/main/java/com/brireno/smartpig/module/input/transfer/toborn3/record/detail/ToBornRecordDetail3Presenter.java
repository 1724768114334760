/*
 * Runs the detail screen's two requests through loadData and hands their results to the view.
 * queryDetail loads the lines of one entry uid and passes the page result to queryDetailView;
 * gestationPositiveDelete sends one delete request and on success calls setGestationPositiveDelete
 * with a fixed message. Both onError overrides only call the base, so the view gets no call on
 * failure: the row stays in its lists.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GestationPageResult;
import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.brireno.smartpig.interactor.GestationInteractor;

/**
 * 历史记录详情：查询明细与删除记录
 */
public class ToBornRecordDetail3Presenter extends AppBasePresenter<IToBornRecordDetail3View> implements IToBornRecordDetail3Presenter {


    private static final String TAG = "ToBornRecordDetail3Presenter";

    @Override
    public void queryDetail(String uid) {

        GestationInteractor.GestationLineListLoader loader = new GestationInteractor.GestationLineListLoader();
        loadData(new LoadDataRunnable<String, GestationPageResult>(this, loader, uid) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onSuccess(GestationPageResult result) {
                super.onSuccess(result);
                // result may be null; queryDetailView then shows the no-data view.
                getView().queryDetailView(result);
            }
        });
    }

    @Override
    public void gestationPositiveDelete(GestationDeleteReq req) {
        GestationInteractor.GestationPositiveDeleteLoader loader = new GestationInteractor.GestationPositiveDeleteLoader();
        // The request carries one line built from the swiped row; the server's string reply is not
        // passed on.
        loadData(new LoadDataRunnable<GestationDeleteReq, String>(this, loader, req) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The view shows this text and removes the row by the deleteUid it stored before
                // sending.
                getView().setGestationPositiveDelete("删除成功.");
            }
        });

    }

}

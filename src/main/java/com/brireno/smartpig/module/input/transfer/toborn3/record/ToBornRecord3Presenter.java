/*
 * Presenter for the gestation record list that turns three view requests into background loads: a
 * paged gestation list, a delete of one record, and the current date. Each method builds a loader
 * from the interactor classes and passes it with the request to loadData inside a
 * LoadDataRunnable. That runnable's onSuccess runs the base handling first and then pushes the
 * result to the attached view through getView().
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GestationPageResult;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.brireno.smartpig.entity.request.GestationPageReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.GestationInteractor;

public class ToBornRecord3Presenter extends AppBasePresenter<IToBornRecord3View> implements IToBornRecord3Presenter {
    private static final String TAG = "ToBornRecord3Presenter";

    @Override
    public void gestationList(GestationPageReq gestationPageReq) {
        GestationInteractor.GestationListLoader loader = new GestationInteractor.GestationListLoader();
        loadData(new LoadDataRunnable<GestationPageReq, GestationPageResult>(this, loader, gestationPageReq) {
            @Override
            public void onSuccess(GestationPageResult gestationPageResult) {
                super.onSuccess(gestationPageResult);
                // The page result goes to the view unchanged, and the view's setGestationList
                // decides how to show it.
                getView().setGestationList(gestationPageResult);
            }
        });
    }

    @Override
    public void gestationPositiveDelete(GestationDeleteReq deletetReq) {
        GestationInteractor.GestationPositiveDeleteLoader loader = new GestationInteractor.GestationPositiveDeleteLoader();
        loadData(new LoadDataRunnable<GestationDeleteReq, String>(this, loader, deletetReq) {

            @Override
            public void onSuccess(String res) {
                super.onSuccess(res);
                // The server's response string is ignored; the view always receives the same fixed
                // success message.
                getView().setGestationPositiveDelete("删除成功.");
            }

            @Override
            public void onError(Throwable ex) {
                // Only the base error handling runs, so the view gets no delete-specific callback
                // on failure.
                super.onError(ex);
            }
        });
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        loadData(new LoadDataRunnable<String, NowDate>(this, loader, "") {
            @Override
            public void onSuccess(NowDate response) {
                super.onSuccess(response);
                // The date object is handed to the view exactly as the loader returned it.
                getView().setCurrentDate(response);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }
}

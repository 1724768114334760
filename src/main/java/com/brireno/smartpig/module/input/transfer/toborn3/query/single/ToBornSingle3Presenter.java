/*
 * Asks the gestation interactor's positive-earnock loader for a page of pig records and forwards
 * the outcome to the view's queryResult. loadData runs the request through LoadDataRunnable, and
 * on failure the view receives null. A null argument therefore always means the query failed.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.interactor.GestationInteractor;

public class ToBornSingle3Presenter extends AppBasePresenter<IToBornSingle3View> implements IToBornSingle3Presenter {
    private static final String TAG = "ToBornSingle3Presenter";

    @Override
    public void queryEarnock(GestationPostiveEarnockPageReq gestationPostiveEarnockPageReq) {
        GestationInteractor.QueryGestationpostiveEarLoader loader = new GestationInteractor.QueryGestationpostiveEarLoader();
        // Both callbacks call super first so the base runnable's shared success and error handling
        // runs before the view is updated.
        loadData(new LoadDataRunnable<GestationPostiveEarnockPageReq, PigDocDetailListResult>(ToBornSingle3Presenter.this, loader, gestationPostiveEarnockPageReq) {
            @Override
            public void onSuccess(PigDocDetailListResult loginResult) {
                super.onSuccess(loginResult);
                getView().queryResult(loginResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Passing null is how the view tells a failed query apart from a successful
                // result.
                getView().queryResult(null);
            }
        });
    }
}

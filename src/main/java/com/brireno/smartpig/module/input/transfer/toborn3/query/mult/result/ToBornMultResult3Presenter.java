/*
 * Runs the paged query for pregnancy-positive ear tags on behalf of the view and hands the outcome
 * back to it. queryEarnock pairs a GestationInteractor loader with the request in a
 * LoadDataRunnable and passes it to loadData; success delivers the result list, and failure
 * delivers null.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.interactor.GestationInteractor;

public class ToBornMultResult3Presenter extends AppBasePresenter<IToBornMultResult3View> implements IToBornMultResult3Presenter {
    private static final String TAG = "ToBornMultResult3Presenter";

    @Override
    public void queryEarnock(GestationPostiveEarnockPageReq req) {
        GestationInteractor.QueryGestationpostiveEarLoader queryListLoader = new GestationInteractor.QueryGestationpostiveEarLoader();
        // The anonymous runnable calls super first in both callbacks so the base handling runs
        // before the view is updated.
        LoadDataRunnable<GestationPostiveEarnockPageReq, PigDocDetailListResult> mLoadDataRunnable = new LoadDataRunnable<GestationPostiveEarnockPageReq, PigDocDetailListResult>(this, queryListLoader, req) {
            @Override
            public void onSuccess(PigDocDetailListResult pigDocDetailListResult) {
                super.onSuccess(pigDocDetailListResult);
                getView().queryResult(pigDocDetailListResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the view still gets queryResult, with null, so it must treat null as a
                // failed or empty query.
                getView().queryResult(null);
            }
        };
        loadData(mLoadDataRunnable);
    }
}

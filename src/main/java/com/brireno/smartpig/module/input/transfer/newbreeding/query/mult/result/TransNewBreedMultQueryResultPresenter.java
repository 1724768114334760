/*
 * Runs two server requests for the view, each through loadData with a LoadDataRunnable wrapping a
 * fresh interactor loader. A piglet ear-tag query always answers the view: with the result on
 * success, or with null on error. A farm check answers the view only on success, and before its
 * call it turns off the runnable's start-task flag.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.TransBreedInteractor;

/**
 * Runs the piglet ear-tag page query and the farm check for TransNewBreedMultQueryResultActivity.
 */
public class TransNewBreedMultQueryResultPresenter extends AppBasePresenter<ITransNewBreedMultQueryResultView>
        implements ITransNewBreedMultQueryResultPresenter {
    private static final String TAG = "TransNewBreedMultQueryResultPresenter";

    @Override
    public void queryEarnock(TransBreedEarnockReq req) {
        // A new loader is built per call, so overlapping queries don't share loader state.
        TransBreedInteractor.MultiplePigletLoader loader = new TransBreedInteractor.MultiplePigletLoader();
        loadData(new LoadDataRunnable<TransBreedEarnockReq, TransBreedEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(TransBreedEarnockResult transBreedEarnockResult) {
                super.onSuccess(transBreedEarnockResult);
                getView().queryEarnock(transBreedEarnockResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view stops its refresh/load-more on null.
                getView().queryEarnock(null);
            }
        });
    }

    @Override
    public void farmCheck(String farmId) {
        BaseInteractor.FarmCheckDataLoader loader = new BaseInteractor.FarmCheckDataLoader();
        loadData(new LoadDataRunnable<String, FarmCheckResult>(this, loader, farmId) {
            @Override
            public void onPreCall() {
                // The flag is set before super.onPreCall() so the base pre-call step already sees
                // it.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(FarmCheckResult result) {
                // There is no onError override here, so on failure view.farmCheck is never called
                // and only the base error handling runs.
                super.onSuccess(result);
                getView().farmCheck(result);
            }
        });
    }
}

/*
 * Presenter for the single-pig new-breeding transfer query screen. Each method creates an
 * interactor loader and wraps the request and loader in a LoadDataRunnable tied to this presenter.
 * It passes that runnable to loadData and forwards a successful result to the matching view
 * callback.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.TransBreedInteractor;

public class transnewbreedsinglePresenter extends AppBasePresenter<ItransnewbreedsingleView> implements ItransnewbreedsinglePresenter {

    private static final String TAG = "transnewbreedsinglePresenter";

    @Override
    public void queryEarnock(TransBreedEarnockReq req) {

        // The earnock query is run through MultiplePigletLoader.
        TransBreedInteractor.MultiplePigletLoader loader = new TransBreedInteractor.MultiplePigletLoader();
        loadData(new LoadDataRunnable<TransBreedEarnockReq, TransBreedEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(TransBreedEarnockResult transBreedEarnockResult) {
                // The base success handling runs before the view gets the result.
                super.onSuccess(transBreedEarnockResult);
                getView().queryResult(transBreedEarnockResult);
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base handling; the view receives no callback of its own
                // here.
                super.onError(e);
            }
        });
    }

    @Override
    public void farmCheck(String piggeryCode) {
        BaseInteractor.FarmCheckDataLoader loader = new BaseInteractor.FarmCheckDataLoader();
        loadData(new LoadDataRunnable<String, FarmCheckResult>(this, loader, piggeryCode) {
            @Override
            public void onPreCall() {
                // Unlike queryEarnock, the farm check sets the start-task flag to false, and it
                // does so before the base pre-call logic runs.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(FarmCheckResult result) {
                super.onSuccess(result);
                getView().farmCheck(result);
            }
        });
    }
}

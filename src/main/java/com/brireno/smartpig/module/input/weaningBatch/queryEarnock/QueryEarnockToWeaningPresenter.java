/*
 * Runs the piglet ear-tag query through the breeding interactor's loader and forwards the outcome
 * to the view. Each call wraps this presenter, a new loader and the request in a LoadDataRunnable
 * and passes it to loadData. On success the result goes to setEarlist; on error setEarlist
 * receives null, so the view still ends its refresh and can step back a failed later page.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryEarnock;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletEarnockResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.BreedingTestingInteractor;

public class QueryEarnockToWeaningPresenter extends AppBasePresenter<IQueryEarnockToWeaningView> implements IQueryEarnockToWeaningPresenter {
    private static final String TAG = QueryEarnockToWeaningPresenter.class.getSimpleName();

    @Override
    public void queryEarlist(SemenQueryBoarReq req) {
        // A new loader is created for each query, so no loader state carries over between pages.
        BreedingTestingInteractor.queryEarlistLoader loader = new BreedingTestingInteractor.queryEarlistLoader();
        loadData(new LoadDataRunnable<SemenQueryBoarReq, PigletEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(PigletEarnockResult result) {
                // The base handling runs first, and then the view gets the result as it is;
                // setEarlist copes with a null result or an empty item list.
                super.onSuccess(result);
                getView().setEarlist(result);
            }

            @Override
            public void onError(Throwable e) {
                // After the base error handling the view gets null, so its refresh ends.
                super.onError(e);
                getView().setEarlist(null);
            }
        });
    }
}

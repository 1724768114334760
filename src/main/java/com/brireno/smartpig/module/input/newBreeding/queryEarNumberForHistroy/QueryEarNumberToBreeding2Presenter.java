/*
 * Runs the ear tag history search for the view's request and reports each outcome back to the
 * view. Each call builds a fresh loader and hands it, with the request, to loadData through a
 * LoadDataRunnable. Its success and error callbacks first run the base handling, then call
 * setQueryHistoryEarnock, passing null on error.
 */
package com.brireno.smartpig.module.input.newBreeding.queryEarNumberForHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletRegisteredEarnockQueryResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.BreedingPigInteractor;

public class QueryEarNumberToBreeding2Presenter extends AppBasePresenter<IQueryEarNumberToBreeding2View>
        implements IQueryEarNumberToBreeding2Presenter{
    private static final String TAG = "QueryEarNumberToBreeding2Presenter";

    @Override
    public void queryHistoryEarnock(SemenQueryBoarReq s) {
        // A new loader is made for each call, so overlapping queries do not share one.
        final BreedingPigInteractor.QueryHistoryEarnockLoader queryLoader = new BreedingPigInteractor
                .QueryHistoryEarnockLoader();

        loadData(new LoadDataRunnable<SemenQueryBoarReq, PigletRegisteredEarnockQueryResult>(this,
                queryLoader, s) {
            @Override
            public void onSuccess(PigletRegisteredEarnockQueryResult result) {
                super.onSuccess(result);
                // Every success is forwarded, even a null result. On error the view gets null after
                // the base handling, so the refresh completes and a later page steps back.
                getView().setQueryHistoryEarnock(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().setQueryHistoryEarnock(null);
            }
        });
    }
}

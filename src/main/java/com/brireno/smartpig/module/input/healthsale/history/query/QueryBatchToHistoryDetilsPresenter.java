/*
 * Runs one paged fuzzy batch search. It wraps the request and a FeedFinishPigInteractor loader in
 * a LoadDataRunnable handed to loadData. On success, the base onSuccess runs first and then the
 * result goes to setFuzzySearchBatchByPage.
 */
package com.brireno.smartpig.module.input.healthsale.history.query;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchInfoResult2;
import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;

public class QueryBatchToHistoryDetilsPresenter extends AppBasePresenter<IQueryBatchToHistoryDetilsView> implements IQueryBatchToHistoryDetilsPresenter {
    @Override
    public void fuzzySearchBatchByPage(FuzzySearchBatchByPageReq req) {
        FeedFinishPigInteractor.FuzzySearchBatchByPageLoader loader = new FeedFinishPigInteractor.FuzzySearchBatchByPageLoader();
        loadData(new LoadDataRunnable<FuzzySearchBatchByPageReq, BatchInfoResult2>(this, loader, req) {

            @Override
            public void onSuccess(BatchInfoResult2 result) {
                super.onSuccess(result);
                getView().setFuzzySearchBatchByPage(result);
            }

            // Only the base handling runs, so the view is not called and its refresh indicator is
            // not stopped from here.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}

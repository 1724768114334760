/*
 * Runs the batch picker's paged fuzzy search. A new loader is created for each call and run
 * through loadData in a LoadDataRunnable, and the result is handed to the view on success.
 * Failures go only to the base onError, so the view gets no callback when a search fails.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchInfoResult2;
import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;

public class QueryBatchToFinishPigPresenter extends AppBasePresenter<IQueryBatchToFinishPigView> implements IQueryBatchToFinishPigPresenter {
    private static final String TAG = "QueryBatchToFinishPigPresenter";

    //批次模糊分页查询
    @Override
    public void fuzzySearchBatchByPage(FuzzySearchBatchByPageReq req) {
        final FeedFinishPigInteractor.FuzzySearchBatchByPageLoader loader = new FeedFinishPigInteractor.FuzzySearchBatchByPageLoader();
        loadData(new LoadDataRunnable<FuzzySearchBatchByPageReq, BatchInfoResult2>(this, loader, req) {

            @Override
            public void onSuccess(BatchInfoResult2 result) {
                super.onSuccess(result);
                // The result may be null or empty. setFuzzySearchBatchByPage handles both cases
                // and still stops the refresh indicator.
                getView().setFuzzySearchBatchByPage(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}

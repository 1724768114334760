/*
 * Runs the batch query through the feed interactor's loader and passes the resulting page to the
 * view. Errors reach only the base handling.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchInfoPageResult;
import com.brireno.smartpig.entity.request.GetFeedingRangeBatchsReq;
import com.brireno.smartpig.interactor.FeedInteractor;

public class QueryBatchToFeedingPresenter extends AppBasePresenter<IQueryBatchToFeedingView> implements IQueryBatchToFeedingPresenter {
    private static final String TAG = "QueryBatchToFeedingPresenter";

    @Override
    public void getFeedingRangeBatchs(GetFeedingRangeBatchsReq req) {
        FeedInteractor.GetFeedingRangeBatchsLoader loader = new FeedInteractor
                .GetFeedingRangeBatchsLoader();
        //获取选择批次列表
        loadData(new LoadDataRunnable<GetFeedingRangeBatchsReq, BatchInfoPageResult>(this, loader, req) {

            @Override
            public void onSuccess(BatchInfoPageResult pageResult) {
                // The base success handler runs first. The page is then passed on unchanged, null
                // included, and the view handles a null page.
                super.onSuccess(pageResult);
                getView().setFeedingRangeBatchs(pageResult);
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is sent to the view on failure; only the base handler sees the error.
                super.onError(e);

            }
        });
    }
}

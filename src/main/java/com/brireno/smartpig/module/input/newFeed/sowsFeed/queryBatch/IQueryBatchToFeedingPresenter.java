/*
 * Presenter contract for the batch picker: one call that runs a paged batch query from a filled
 * request.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryBatch;

import com.brireno.smartpig.entity.request.GetFeedingRangeBatchsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBatchToFeedingPresenter extends IPresenter<IQueryBatchToFeedingView> {
    void getFeedingRangeBatchs(GetFeedingRangeBatchsReq req);
}

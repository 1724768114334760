/*
 * View contract that the batch query presenter calls back with one page of batch results.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.queryBatch;

import com.brireno.smartpig.entity.BatchInfoPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryBatchToFeedingView extends IView {
    void setFeedingRangeBatchs(BatchInfoPageResult pageResult);
}

/*
 * View callback for the batch picker. It receives one page of fuzzy batch search results.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryBatch;

import com.brireno.smartpig.entity.BatchInfoResult2;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryBatchToFinishPigView extends IView {
    //批次模糊分页查询
    void setFuzzySearchBatchByPage(BatchInfoResult2 batchInfoResult);
}

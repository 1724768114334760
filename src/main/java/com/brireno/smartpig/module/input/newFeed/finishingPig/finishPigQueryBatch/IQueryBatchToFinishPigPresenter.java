/*
 * Presenter contract for the batch picker. It has one paged fuzzy batch search, and results go to
 * IQueryBatchToFinishPigView.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryBatch;

import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBatchToFinishPigPresenter extends IPresenter<IQueryBatchToFinishPigView> {
    //批次模糊分页查询
    void fuzzySearchBatchByPage(FuzzySearchBatchByPageReq req);
}

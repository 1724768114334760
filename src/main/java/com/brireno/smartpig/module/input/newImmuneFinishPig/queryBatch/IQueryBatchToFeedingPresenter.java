/*
 * Presenter contract for the batch search screen: it takes one SalePigHerdsExReq, returns nothing
 * and answers through IQueryBatchToFeedingView.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.queryBatch;

import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBatchToFeedingPresenter extends IPresenter<IQueryBatchToFeedingView> {
    void queryBatchTotalQuery(SalePigHerdsExReq req);
}

/*
 * Presenter contract for the batch lookup screen: it takes a batch query request and reports the
 * matching batches back to IQueryBBatchView.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch;

import com.brireno.smartpig.entity.request.BUltrasoundBatchQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBBatchPresenter extends IPresenter<IQueryBBatchView> {
    void bultrasoundMatBatchList(BUltrasoundBatchQueryReq req);

}

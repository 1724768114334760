/*
 * Declares the three lookups the new-breeding input screen can request: several-piglet earnock
 * search, batch-number search and earnock record search. Each takes a request bean and returns
 * nothing; results arrive later through ITransNewBreedInputView.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.input;

import com.brireno.smartpig.entity.request.BreedRecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransNewBreedInputPresenter extends IPresenter<ITransNewBreedInputView> {
    /**
     * 多个仔猪查询
     */
    void queryEarnock(TransBreedEarnockReq reqBean);

    /**
     * 按批次号查询
     */
    void queryBatch(TransBreedBatchQueryReq reqBean);

    /**
     * 耳牌记录查询
     */
    void queryRecordEarnock(BreedRecordEarnockReq reqBean);
}

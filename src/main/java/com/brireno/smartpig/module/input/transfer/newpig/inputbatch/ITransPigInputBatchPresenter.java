/*
 * Declares the lookups the batch-picker screen can start: three take a ChangePigBatchQueryReq and
 * one takes a SalePigBatchQueryReq, and each result comes back through the same-named method of
 * ITransPigInputBatchView.
 */
package com.brireno.smartpig.module.input.transfer.newpig.inputbatch;

import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.SalePigBatchQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransPigInputBatchPresenter extends IPresenter<ITransPigInputBatchView> {
    void queryBatch(ChangePigBatchQueryReq mQueryReq);

    void queryBatchIn(ChangePigBatchQueryReq mQueryReq);

    void queryRecordBatch(ChangePigBatchQueryReq mQueryReq);

    void salepigBatchSegmentList(SalePigBatchQueryReq mPigBatchQueryReq);
}

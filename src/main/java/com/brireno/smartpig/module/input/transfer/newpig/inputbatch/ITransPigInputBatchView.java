/*
 * Receives lookup results from the presenter, one callback per query method of the same name;
 * three get a whole ChangePigBatchResult, while salepigBatchSegmentList gets only the list of
 * batch items.
 */
package com.brireno.smartpig.module.input.transfer.newpig.inputbatch;

import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ITransPigInputBatchView extends IView {
    void queryBatch(ChangePigBatchResult batchResult);

    void queryBatchIn(ChangePigBatchResult batchResult);

    void queryRecordBatch(ChangePigBatchResult batchResult);

    void salepigBatchSegmentList(List<ChangePigBatchResult.SalePigBatchItemsBean> batchResultList);
}

/*
 * Declares the one call that asks for the list of sale batches the batch-selection screen shows.
 */
package com.brireno.smartpig.module.input.salepigweight.selectBatch;

import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectBatchPresenter extends IPresenter<ISelectBatchView> {
    void batchSelection(SalePlanApplyBatchSelectionReq req);
}

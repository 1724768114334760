/*
 * Receives the batch list response so the screen can fill and mark its rows.
 */
package com.brireno.smartpig.module.input.salepigweight.selectBatch;

import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectBatchView extends IView {
    void batchSelection(SalePlanApplyBatchSelectionRsp result);
}

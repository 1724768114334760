/*
 * Declares the presenter contract for the batch picker, which takes a batch query request from the
 * screen and runs it.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectBatch;

import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectBatchPresenter extends IPresenter<ISelectBatchView> {

    void batchSelection(DifCrossHisBatQueryReq req);

}

/*
 * Declares the callback through which the presenter hands a finished batch query result back to
 * the screen.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectBatch;

import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectBatchView extends IView {

    void batchSelection(DifCrossHisBatQueryResult result);

}

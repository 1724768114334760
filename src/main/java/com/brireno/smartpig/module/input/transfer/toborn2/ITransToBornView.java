/*
 * Callbacks the presenter invokes on the screen: one for a finished submit, one for a failed
 * submit, and one each to deliver the operator and batch query results.
 */
package com.brireno.smartpig.module.input.transfer.toborn2;

import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransToBornView extends IView {
    void updateSubmit();

    void submitError();

    void setQueryOperatorListData(GetOperatorResult result);

    void setFarBatch(TransferFarBatchResult result);
}

/*
 * Callbacks the presenter uses to report back to the screen: a finished submission, and the loaded
 * batch list.
 */
package com.brireno.smartpig.module.input.transfer.toborn;

import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransToBornView extends IView {
    void updateSubmit();
    void setFarBatch(TransferFarBatchResult result);
}

/*
 * Callbacks the record presenter uses to hand results to its screen: list data or a failure
 * signal, batch query results, and notices that a delete or an edit has finished.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record;

import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningTransferRecordView extends IView {
    void updateList(TransferPigListResult result);

    /**
     * Called when the record list load failed.
     */
    void updateListFailed();

    void queryBatchIn(ChangePigBatchResult result);

    void updateDelete();

    void updateEdit();
}

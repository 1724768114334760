/*
 * Callbacks receiving the loaded batch list and the reply to a submitted edit.
 */
package com.brireno.smartpig.module.input.transfer.breeding.alert_breeding;

import com.brireno.smartpig.entity.TransBreBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAlertTransferBreedingView extends IView {
    void queryBatch(TransBreBatchResult data);

    void updateEdit(String data);
}

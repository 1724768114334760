/*
 * Declares the callbacks that hand the activity the loaded weaning records and the message sent
 * after a delete succeeds.
 */
package com.brireno.smartpig.module.input.weaningBatch.historyItems;

import com.brireno.smartpig.entity.WeanResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeaningBatchsItemsView extends IView {
    void setWeanPigs(WeanResultEntity list);
    void setResult(String msg);
}

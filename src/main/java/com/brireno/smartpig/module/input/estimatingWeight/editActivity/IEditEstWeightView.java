/*
 * Callbacks the presenter drives: setBatchs receives the batch list, or null on failure, and
 * editInventoryResult receives a message after a save.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import com.brireno.smartpig.entity.InventoryBatchCodeResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEditEstWeightView extends IView {
    void setBatchs(InventoryBatchCodeResult result);

    void editInventoryResult(String msg);
}

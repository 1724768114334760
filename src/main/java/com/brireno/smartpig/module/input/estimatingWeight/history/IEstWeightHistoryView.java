/*
 * Callbacks through which the presenter returns query results, null on failure, and delete
 * outcomes.
 */
package com.brireno.smartpig.module.input.estimatingWeight.history;

import com.brireno.smartpig.entity.InventoryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEstWeightHistoryView extends IView {

    void setInventoryItems(InventoryResult result);

    void deleteInventoryResult(String result);
}

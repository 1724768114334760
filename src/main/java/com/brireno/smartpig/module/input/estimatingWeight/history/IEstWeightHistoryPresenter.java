/*
 * Declares the two requests a view makes of its presenter: query records by request, and delete
 * one record by key.
 */
package com.brireno.smartpig.module.input.estimatingWeight.history;

import com.brireno.smartpig.entity.request.EstWeightHistoryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEstWeightHistoryPresenter extends IPresenter<IEstWeightHistoryView> {

    void queryInventoryItems(EstWeightHistoryReq req);

    void deleteInventory(String inventoryKey);
}

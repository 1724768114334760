/*
 * Presenter contract for the screen: fetch batch codes for a request and submit an edited
 * inventory record, with results returning through IEditEstWeightView.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import com.brireno.smartpig.entity.request.InventoryBatchsReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEditEstWeightPresenter extends IPresenter<IEditEstWeightView> {
    void queryBatchs(InventoryBatchsReq inventoryReq);

    void editInventory(InventoryReq inventoryReq);//修改栏存
}

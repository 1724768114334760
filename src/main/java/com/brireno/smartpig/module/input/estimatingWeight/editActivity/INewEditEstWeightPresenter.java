/*
 * Presenter contract for the newer edit screen, which only submits an edited inventory record and
 * loads no batches.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import com.brireno.smartpig.entity.request.InventoryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewEditEstWeightPresenter extends IPresenter<INewEditEstWeightView> {
    void editInventory(InventoryReq inventoryReq);//修改栏存
}

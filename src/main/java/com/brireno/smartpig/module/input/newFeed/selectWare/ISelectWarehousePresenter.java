/*
 * Declares the single request a warehouse-picking presenter must serve: loading warehouses for a
 * given event request.
 */
package com.brireno.smartpig.module.input.newFeed.selectWare;

import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectWarehousePresenter extends IPresenter<ISelectWarehouseView> {

    void queryEventTypeList(WarehouseEventReq warehouseEventReq);

}

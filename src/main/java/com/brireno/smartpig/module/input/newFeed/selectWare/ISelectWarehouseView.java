/*
 * Callback through which the presenter hands the loaded warehouse result back to the picking
 * screen.
 */
package com.brireno.smartpig.module.input.newFeed.selectWare;

import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectWarehouseView extends IView {

    void setEventTypeList(WarehouseConmonResult result);

}

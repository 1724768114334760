/*
 * View contract the presenter calls back with the fetched pen map, or with null when loading
 * fails.
 */
package com.brireno.smartpig.module.input.lanweiLocation.locationInfo;

import com.brireno.smartpig.entity.response.FarrowingPenMapResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ILocationInfoView extends IView {

    /**
     * 显示分娩栏位图数据
     */
    void showFarrowingPenMapData(FarrowingPenMapResult result);
}

/*
 * Presenter contract for the pen detail screen, with a single request to fetch the farrowing pen
 * map for one unit.
 */
package com.brireno.smartpig.module.input.lanweiLocation.locationInfo;

import com.brireno.smartpig.entity.request.FarrowingPenMapReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ILocationInfoPresenter extends IPresenter<ILocationInfoView> {

    /**
     * 加载分娩栏位图数据
     */
    void loadFarrowingPenMapData(FarrowingPenMapReq request);
}

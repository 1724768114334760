/*
 * Presenter contract for the tower list: a single load call whose request may carry the current
 * farm's uid.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment;

import com.brireno.smartpig.entity.request.iotRequest.RtWeightListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ItowerInfoPresenter extends IPresenter<ItowerInfoView> {
    void loadData(RtWeightListReq req);
}

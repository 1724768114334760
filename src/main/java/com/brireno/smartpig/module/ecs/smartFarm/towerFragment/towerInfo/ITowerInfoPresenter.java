/*
 * Contract the tower history screen uses to ask its presenter to load history data for a weight
 * request.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment.towerInfo;

import com.brireno.smartpig.entity.request.iotRequest.HstWeightReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITowerInfoPresenter extends IPresenter<ITowerInfoView> {

    void loadData(HstWeightReq request);

}

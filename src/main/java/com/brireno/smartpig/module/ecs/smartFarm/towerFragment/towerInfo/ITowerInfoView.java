/*
 * Callback through which the presenter delivers a history result, or null after a failure, to the
 * screen.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment.towerInfo;

import com.brireno.smartpig.entity.iotEntity.iotResult.HstWeightResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITowerInfoView extends IView {

    void initData(HstWeightResult result);

}

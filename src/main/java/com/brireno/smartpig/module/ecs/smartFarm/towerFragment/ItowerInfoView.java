/*
 * View callback receiving a tower list result, or null when the load failed.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment;

import com.brireno.smartpig.entity.iotEntity.iotResult.RtWeightListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ItowerInfoView extends IView {
    void initData(RtWeightListResult content);
}

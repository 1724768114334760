/*
 * The ECS main view uses this contract to request pig-house lists, sensor data and outdoor data,
 * and results come back through IEcsMainView.
 */
package com.brireno.smartpig.module.ecs.smartFarm.ecsFragment;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEcsMainPresenter extends IPresenter<IEcsMainView> {
    void loadPigHouserListData(PigHouseReqEntity req);
    void loadSensorData(SensorAlarmListReq req);
    /**
     * This takes the same request type as loadSensorData.
     */
    void loadOutdoorData(SensorAlarmListReq req);
}

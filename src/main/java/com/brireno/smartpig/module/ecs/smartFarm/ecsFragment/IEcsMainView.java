/*
 * The presenter calls these with loaded results. setSensorData and setOutdoorData get the same
 * result type and differ only in which load call produced them.
 */
package com.brireno.smartpig.module.ecs.smartFarm.ecsFragment;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEcsMainView extends IView {
    void setPigHouserListData(PigHouseListResultEntity data);
    void setSensorData(SensorAlarmListResult data);
    void setOutdoorData(SensorAlarmListResult data);
}

/*
 * Callbacks the presenter uses to deliver results: target ranges go to setWarnRangeData and
 * current sensor readings go to setSensorData.
 */
package com.brireno.smartpig.module.ecs.ecsInfo;

import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEcsInfoView extends IView {

    /**
     * 目标范围
     */
    void setWarnRangeData(SensorRangeListResult data);

    /**
     * 设置设备详情
     */
    void setSensorData(SensorAlarmListResult data);


}

/*
 * Presenter contract for the pig house detail screen: each method sends one request, and
 * EcsInfoPresenter returns its result through the matching IEcsInfoView setter.
 */
package com.brireno.smartpig.module.ecs.ecsInfo;

import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEcsInfoPresenter extends IPresenter<IEcsInfoView> {

    /**
     * 获取设备目标范围
     */
    void loadWarnRangeData(SensorRangeListReq req);

    /**
     * 获取设备详情
     */
    void loadSensorData(SensorAlarmListReq req);
}

/*
 * Declares the four loading calls the history screen can ask of its presenter, each matched by a
 * result callback on IEcsHistoryView.
 */
package com.brireno.smartpig.module.ecs.ecsHistory;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorHistoryReq;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEcsHistoryPresenter extends IPresenter<IEcsHistoryView> {


  /**
   * The label comes back unchanged as the tag in setEcsHistoryData, so callers can match results
   * to requests.
   */
  void loadEcsHistoryData(final SensorHistoryReq req,final String label);
  void loadWarnRangeData(SensorRangeListReq req);
  void loadPigHouserListData(PigHouseReqEntity entity);
  void loadSensorData(final SensorAlarmListReq req);

}

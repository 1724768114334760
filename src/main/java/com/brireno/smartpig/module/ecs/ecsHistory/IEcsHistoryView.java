/*
 * Declares the callbacks through which the history presenter delivers loaded results, one for each
 * load request in IEcsHistoryPresenter.
 */
package com.brireno.smartpig.module.ecs.ecsHistory;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorHistoryListResult;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEcsHistoryView extends IView {

  /**
   * The tag is the label passed to loadEcsHistoryData, so several history loads can be told apart
   * when their results arrive.
   */
  void setEcsHistoryData(SensorHistoryListResult data,String tag);
  void setWarnRangeData(SensorRangeListResult result);
  void setPigHouserListData(PigHouseListResultEntity entity);
  void setSensorData(SensorAlarmListResult result);

}

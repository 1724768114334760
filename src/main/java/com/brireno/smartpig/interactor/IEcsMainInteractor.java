/*
 * Declares environment-sensor and IoT queries: sensor alarm data, warning ranges, sensor history,
 * camera video items with their info and history, real-time weight lists and historical weights.
 * Factory.build creates a new EcsMainInteractor per call. The sensor queries wrap results in
 * ApiResult, while the camera and weight methods return their entities directly. Every method
 * declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorHistoryListResult;
import com.brireno.smartpig.entity.SensorHistoryReq;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.brireno.smartpig.entity.iotEntity.iotResult.HstWeightResult;
import com.brireno.smartpig.entity.iotEntity.iotResult.RtWeightListResult;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResult;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResultHistroy;
import com.brireno.smartpig.entity.request.iotRequest.HstWeightReq;
import com.brireno.smartpig.entity.request.iotRequest.RtWeightListReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.util.ArrayList;

public interface IEcsMainInteractor extends IInteractor {

    public static class Factory {
        public static IEcsMainInteractor build() {
            return new EcsMainInteractor();
        }
    }

    /**
     * The sensor alarm, range and history queries each take their own request type and return an
     * ApiResult-wrapped list result.
     */
    ApiResult<SensorAlarmListResult> loadSensorData(SensorAlarmListReq pbKey) throws IOException, BizException;

    public ApiResult<SensorRangeListResult> loadWarnRangeData(SensorRangeListReq sensorRangeListReq)   throws IOException, BizException;

   public ApiResult<SensorHistoryListResult> loadEcsHistoryData(SensorHistoryReq pbKey) throws IOException, BizException;

   //-------------------毛豆-----------------------------//
   public ArrayList<CameraResult> queryPGVideoItems(CameraReq cameraReq)   throws IOException, BizException;

   /**
    * The three camera methods share one CameraReq type. This one returns a single CameraModel,
    * whereas queryPGVideoItems returns an ArrayList of CameraResult.
    */
   public CameraModel queryPGVideoItemInfo(CameraReq cameraReq)   throws IOException, BizException;

   public CameraResultHistroy queryPGVideoItemHistory(CameraReq cameraReq)   throws IOException, BizException;


   //---------------------IOTs--------------------------//
   RtWeightListResult rtWeightList(RtWeightListReq rtWeightListReq) throws IOException, BizException;

   /**
    * Returns HstWeightResult directly, and rtWeightList above likewise returns RtWeightListResult
    * without an ApiResult wrapper.
    */
   public HstWeightResult hstWeight(HstWeightReq hstWeightReq)   throws IOException, BizException;

}

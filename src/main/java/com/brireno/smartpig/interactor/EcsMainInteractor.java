/*
 * Connects environment-sensor, pig-weight and camera requests to ApiService endpoints through the
 * inherited execute. The three sensor methods return the ApiResult envelope, whereas the weight
 * and camera methods call getData and return only the payload. Each nested DataLoader obtains an
 * interactor from IEcsMainInteractor.Factory and calls one method. The sensor loaders unwrap with
 * getData themselves, while the rest return the already-unwrapped value.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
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

import java.io.IOException;
import java.util.ArrayList;

/**
 * Extends BaseInteractor from this package rather than AppBaseInteractor, so execute here is
 * whatever BaseInteractor provides.
 */
public class EcsMainInteractor extends BaseInteractor implements IEcsMainInteractor {

    /**
     * Passes the alarm-list request through unchanged and keeps the envelope; LoadSensorDataLoader
     * takes the payload from it.
     */
    @Override
    public ApiResult<SensorAlarmListResult> loadSensorData(SensorAlarmListReq sensorAlarmList) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadSensorData(sensorAlarmList));
    }

    @Override
    public ApiResult<SensorRangeListResult> loadWarnRangeData(SensorRangeListReq rangeListReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadWarnRangeData(rangeListReq));
    }

    @Override
    public ApiResult<SensorHistoryListResult> loadEcsHistoryData(SensorHistoryReq sensorHistoryReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadEcsHistoryData(sensorHistoryReq));
    }

    /**
     * Returns only the payload, so a caller needing other envelope fields must use one of the
     * sensor methods' style of call instead.
     */
    @Override
    public RtWeightListResult rtWeightList(RtWeightListReq weightReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().rtWeightList(weightReq)).getData();
    }

    @Override
    public HstWeightResult hstWeight(HstWeightReq weightReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().hstWeight(weightReq)).getData();
    }

    /**
     * Only the farm id from the CameraReq reaches the endpoint; other fields on the request are
     * not sent.
     */
    @Override
    public ArrayList<CameraResult> queryPGVideoItems(CameraReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPGVideoItems(req.getFarmId())).getData();
    }

    /**
     * Sends just the camera id, so one CameraReq type serves the camera calls with different
     * fields mattering: camera id here, farm id for queryPGVideoItems.
     */
    @Override
    public CameraModel queryPGVideoItemInfo(CameraReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPGVideoItemInfo(req.getCameraId())).getData();
    }

    /**
     * Unlike the two camera calls above, the whole CameraReq is sent, so every field set on it can
     * reach the endpoint.
     */
    @Override
    public CameraResultHistroy queryPGVideoItemHistory(CameraReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPGVideoItemHistory(req)).getData();
    }

    /**
     * Unwraps the envelope returned by loadSensorData with getData; the warn-range and history
     * loaders below follow the same pattern.
     */
    public static class LoadSensorDataLoader extends DataLoader<SensorAlarmListReq, SensorAlarmListResult, ApiResult<String>> {

        @Override
        public SensorAlarmListResult loadDataFromNetwork(SensorAlarmListReq sensorAlarmList) throws Throwable {
            return IEcsMainInteractor.Factory.build().loadSensorData(sensorAlarmList).getData();
        }
    }

    public static class LoadWarnRangeDataLoader extends DataLoader<SensorRangeListReq, SensorRangeListResult, ApiResult<String>> {

        @Override
        public SensorRangeListResult loadDataFromNetwork(SensorRangeListReq rangeListReq) throws Throwable {
            return IEcsMainInteractor.Factory.build().loadWarnRangeData(rangeListReq).getData();
        }
    }

    public static class LoadEcsHistoryDataLoader extends DataLoader<SensorHistoryReq, SensorHistoryListResult, ApiResult<String>> {

        @Override
        public SensorHistoryListResult loadDataFromNetwork(SensorHistoryReq sensorHistoryReq) throws Throwable {
            return IEcsMainInteractor.Factory.build().loadEcsHistoryData(sensorHistoryReq).getData();
        }
    }

    /**
     * rtWeightList already returns the payload, so it is passed on without getData; the
     * weight-history loader and all three camera loaders work the same way.
     */
    public static class LoadRtWeightListLoader extends DataLoader<RtWeightListReq, RtWeightListResult, ApiResult<RtWeightListResult>> {

        @Override
        public RtWeightListResult loadDataFromNetwork(RtWeightListReq weightReq) throws Throwable {
            return IEcsMainInteractor.Factory.build().rtWeightList(weightReq);
        }
    }

    public static class LoadHstWeightLoader extends DataLoader<HstWeightReq, HstWeightResult, ApiResult<HstWeightResult>> {

        @Override
        public HstWeightResult loadDataFromNetwork(HstWeightReq weightReq) throws Throwable {
            return IEcsMainInteractor.Factory.build().hstWeight(weightReq);
        }
    }

    /**
     * The list is returned straight from the payload, and this loader adds no null or empty check
     * of its own.
     */
    public static class QueryPGVideoItemsLoader extends DataLoader<CameraReq, ArrayList<CameraResult>, ApiResult<ArrayList<CameraResult>>> {

        @Override
        public ArrayList<CameraResult> loadDataFromNetwork(CameraReq req) throws Throwable {
            return IEcsMainInteractor.Factory.build().queryPGVideoItems(req);
        }
    }

    public static class QueryPGVideoItemInfoLoader extends DataLoader<CameraReq, CameraModel, ApiResult<CameraModel>> {

        @Override
        public CameraModel loadDataFromNetwork(CameraReq req) throws Throwable {
            return IEcsMainInteractor.Factory.build().queryPGVideoItemInfo(req);
        }
    }

    /**
     * Sends the full CameraReq through queryPGVideoItemHistory, unlike the items and info loaders,
     * whose interactor methods send a single field.
     */
    public static class QueryPGVideoItemHistoryLoader extends DataLoader<CameraReq, CameraResultHistroy, ApiResult<CameraResultHistroy>> {

        @Override
        public CameraResultHistroy loadDataFromNetwork(CameraReq req) throws Throwable {
            return IEcsMainInteractor.Factory.build().queryPGVideoItemHistory(req);
        }
    }

}

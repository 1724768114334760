/*
 * Declares the blocking feeding calls: summary and detail loads, save and alter, accumulated
 * weight, feeding-range batches and pig types, boar and sow feeding records, deleting a feeding
 * range, feed stock, warehouse event types, and tower lists. Most methods return the payload
 * directly; only SaveFeedData, AlterFeedData, saveBoarAndSowsFeedings and delFeedingRange return
 * an ApiResult. Every method may throw IOException or BizException, and Factory supplies the
 * implementation.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.BatchInfoPageResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesResult;
import com.brireno.smartpig.entity.MaterialStcokResult;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.feedEntity.DateList;
import com.brireno.smartpig.entity.feedEntity.FeedListReqEntity;
import com.brireno.smartpig.entity.feedEntity.FeedSummaryQryReqEntity;
import com.brireno.smartpig.entity.feedEntity.FeedingDetailResultEntity;
import com.brireno.smartpig.entity.feedEntity.FeedingSummaryResultEntity;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.entity.iotEntity.iotResult.AcumWeightResult;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingRecordsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.GetFeedingRangeBatchsReq;
import com.brireno.smartpig.entity.request.GetFeedingRangePigTypesReq;
import com.brireno.smartpig.entity.request.MaterialStockReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.entity.request.iotRequest.AcumWeightReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public interface IFeedInteractor extends IInteractor {
    /**
     * The three load methods all take FeedSummaryQryReqEntity, so one request object can drive the
     * summary, the base date list and the detail.
     */
    FeedingSummaryResultEntity loadFeedSummaryData(FeedSummaryQryReqEntity req) throws IOException, BizException;
    DateList loadFeedDetailedBaseData(FeedSummaryQryReqEntity req) throws IOException, BizException;
    FeedingDetailResultEntity loadFeedDetailedData(FeedSummaryQryReqEntity req) throws IOException, BizException;
    /**
     * SaveFeedData and AlterFeedData take the same FeedListReqEntity and differ only by name.
     */
    ApiResult<String> SaveFeedData(FeedListReqEntity req) throws IOException, BizException;
    ApiResult<String> AlterFeedData(FeedListReqEntity req) throws IOException, BizException;
    /**
     * Takes an AcumWeightReq from the iot request package and returns its matching result.
     */
    AcumWeightResult acumWeight(AcumWeightReq acumWeightReq) throws IOException, BizException;
    BatchInfoPageResult getFeedingRangeBatchs(GetFeedingRangeBatchsReq getFeedingRangeBatchsReq) throws IOException, BizException;
    GetFeedingRangePigTypesResult getFeedingRangePigTypes(GetFeedingRangePigTypesReq getFeedingRangeBatchsReq) throws IOException, BizException;
    /**
     * These four boar and sow methods page records, fetch details by code, list materiels and
     * fetch the last feeding date.
     */
    GetBoarAndSowsFeedingRecordsResult getBoarAndSowsFeedingRecords(GetBoarAndSowsFeedingRecordsReq req) throws IOException, BizException;
    GetBoarAndSowsFeedingRecordDetailsResult getBoarAndSowsFeedingRecordDetails(String code) throws IOException, BizException;
    GetBoarAndSowsFeedingMaterielsResult getBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsReq req) throws IOException, BizException;
    GetBoarAndSowsLastFeedingDateResult getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq req) throws IOException, BizException;
    ApiResult<String> saveBoarAndSowsFeedings(SaveBoarAndSowsFeedingsReq req) throws IOException, BizException;
    /**
     * Deletes a feeding range identified by a single feedingCode string.
     */
    ApiResult<String> delFeedingRange(String feedingCode) throws IOException, BizException;
    MaterialStcokResult queryFeeds(MaterialStockReq req) throws IOException, BizException;
    WarehouseConmonResult eventTypeList(WarehouseEventReq req) throws IOException, BizException;
    /**
     * Both tower lookups take an untyped HashMap of String to Object, so the compiler checks
     * neither key names nor value types. Both return a plain List.
     */
    List<RespTowerInfoMspBean> towerListByHouseCode(HashMap<String,Object> map) throws IOException, BizException;
    List<RespTowerInfoMspBean> towerListByWarehouseCode(HashMap<String,Object> map) throws IOException, BizException;

    class Factory{
        public static IFeedInteractor build(){
            // Each call constructs a new FeedInteractor.
            return new FeedInteractor();
        }
    }

}

/*
 * Wraps the general feed endpoints of ApiService: feed flow summary, detail and base data,
 * altering and saving feed lists, deleting a feeding range, boar and sow materials, records,
 * details and last feeding date, warehouse event types, feed towers by house or by warehouse,
 * feeding-range batches and pig types, feed stock queries and accumulated weight. Each method
 * builds a service through ApiService.Factory and runs the call through the inherited execute. The
 * four write calls return the full ApiResult; every other call returns only the unwrapped data.
 * The two tower lookups first pull two string arguments out of a map. The nested DataLoader
 * subclasses hold no state and, on each call, pass their one argument to an interactor built by
 * IFeedInteractor.Factory.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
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

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class FeedInteractor extends AppBaseInteractor implements IFeedInteractor {
    /**
     * 饲料 流水 汇总数据
     *
     * @param req
     * @return
     * @throws IOException
     * @throws BizException
     */
    @Override
    public FeedingSummaryResultEntity loadFeedSummaryData(FeedSummaryQryReqEntity req) throws IOException, BizException {
        // getData drops the ApiResult, so this method exposes none of the envelope's other fields.
        // IOException and BizException from execute pass through uncaught.
        return execute(ApiService.Factory.build().loadFeedSummaryData(req)).getData();
    }
    /**
     * 饲料 流水 明细
     *
     * @param req
     * @return
     * @throws IOException
     * @throws BizException
     */
    @Override
    public FeedingDetailResultEntity loadFeedDetailedData(FeedSummaryQryReqEntity req) throws IOException, BizException {
        // Takes the same FeedSummaryQryReqEntity as the summary call; only the service method and
        // the result type differ.
        return execute(ApiService.Factory.build().loadFeedDetailedData(req)).getData();
    }

    /**
     * A third call on the same request type, returning a DateList unwrapped from the envelope.
     */
    @Override
    public DateList loadFeedDetailedBaseData(FeedSummaryQryReqEntity req) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadFeedDetailedBaseData(req)).getData();
    }

    /**
     * This name and SaveFeedData start with a capital letter because overriding IFeedInteractor
     * requires the interface's exact names. The service method called here is
     * alterFeedDetailedData.
     */
    @Override
    public ApiResult<String> AlterFeedData(FeedListReqEntity req) throws IOException, BizException {
        return execute(ApiService.Factory.build().alterFeedDetailedData(req));
    }

    /**
     * Keeps the ApiResult envelope. It calls saveFeedDetailedData with the same FeedListReqEntity
     * type that AlterFeedData takes.
     */
    @Override
    public ApiResult<String> SaveFeedData(FeedListReqEntity req) throws IOException, BizException {
        return execute(ApiService.Factory.build().saveFeedDetailedData(req));
    }

    /**
     * The single string goes to the service unchanged, and the whole ApiResult is returned.
     */
    @Override
    public ApiResult<String> delFeedingRange(String s) throws IOException, BizException {
        return execute(ApiService.Factory.build().delFeedingRange(s));
    }

    @Override
    public GetBoarAndSowsFeedingMaterielsResult getBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getBoarAndSowsFeedingMateriels(req)).getData();
    }

    @Override
    public GetBoarAndSowsFeedingRecordsResult getBoarAndSowsFeedingRecords(GetBoarAndSowsFeedingRecordsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getBoarAndSowsFeedingRecords(req)).getData();
    }

    @Override
    public GetBoarAndSowsLastFeedingDateResult getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getBoarAndSowsLastFeedingDate(req)).getData();
    }

    /**
     * Like the other write calls, this returns the envelope rather than getData.
     */
    @Override
    public ApiResult<String> saveBoarAndSowsFeedings(SaveBoarAndSowsFeedingsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().saveBoarAndSowsFeedings(req));
    }

    @Override
    public WarehouseConmonResult eventTypeList(WarehouseEventReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().eventTypeList(req)).getData();
    }

    /**
     * Unpacks two values from the map because the service method takes them as separate strings.
     * The map parameter is named farmId even though it holds both entries.
     */
    @Override
    public List<RespTowerInfoMspBean> towerListByHouseCode(HashMap<String, Object> farmId) throws IOException, BizException {
        // Both values are cast to String, so a value of another type throws ClassCastException. A
        // missing key passes null on. Example: {farmId="F1", houseCode="H2"} calls
        // towerListByHouseCode("F1", "H2").
        String farmId1 =(String)farmId.get("farmId");
        String houseCode=(String)farmId.get("houseCode");
        return execute(ApiService.Factory.build().towerListByHouseCode(farmId1,houseCode)).getData();
    }

    /**
     * Same unpacking as towerListByHouseCode, but with the keys "companyId" and "warehouseCode".
     */
    @Override
    public List<RespTowerInfoMspBean> towerListByWarehouseCode(HashMap<String, Object> params) throws IOException, BizException {
        // A non-String value throws ClassCastException at the cast, and a missing key gives null.
        // Example: {companyId="C1", warehouseCode="W3"} calls towerListByWarehouseCode("C1",
        // "W3").
        String companyId =(String)params.get("companyId");
        String warehouseCode=(String)params.get("warehouseCode");
        return execute(ApiService.Factory.build().towerListByWarehouseCode(companyId,warehouseCode)).getData();
    }

    @Override
    public BatchInfoPageResult getFeedingRangeBatchs(GetFeedingRangeBatchsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFeedingRangeBatchs(req)).getData();
    }

    @Override
    public GetFeedingRangePigTypesResult getFeedingRangePigTypes(GetFeedingRangePigTypesReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFeedingRangePigTypes(req)).getData();
    }

    @Override
    public GetBoarAndSowsFeedingRecordDetailsResult getBoarAndSowsFeedingRecordDetails(String recordId) throws IOException, BizException {
        return execute(ApiService.Factory.build().getBoarAndSowsFeedingRecordDetails(recordId)).getData();
    }

    @Override
    public MaterialStcokResult queryFeeds(MaterialStockReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryFeeds(req)).getData();
    }

    /**
     * Uses the request and result types from the iotEntity packages, unlike the other methods in
     * this class.
     */
    @Override
    public AcumWeightResult acumWeight(AcumWeightReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().acumWeight(req)).getData();
    }


    /**
     * Unlike the Void-terminated loaders below, the third type argument here is ApiResult of the
     * result type. Only loadDataFromNetwork is overridden, and it returns the data already
     * unwrapped by loadFeedSummaryData.
     */
    public static class LoadFeedSummaryDataLoader extends DataLoader<FeedSummaryQryReqEntity, FeedingSummaryResultEntity , ApiResult<FeedingSummaryResultEntity >> {
        @Override
        public FeedingSummaryResultEntity  loadDataFromNetwork(FeedSummaryQryReqEntity req) throws Throwable {
            return IFeedInteractor.Factory.build().loadFeedSummaryData(req);
        }
    }

    /**
     * Same shape as LoadFeedSummaryDataLoader, forwarding to loadFeedDetailedData.
     */
    public static class LoadFeedDetailedDataLoader extends DataLoader<FeedSummaryQryReqEntity, FeedingDetailResultEntity , ApiResult<FeedingDetailResultEntity >> {
        @Override
        public FeedingDetailResultEntity  loadDataFromNetwork(FeedSummaryQryReqEntity req) throws Throwable {
            return IFeedInteractor.Factory.build().loadFeedDetailedData(req);
        }
    }

    /**
     * Same shape again, forwarding to loadFeedDetailedBaseData and yielding a DateList.
     */
    public static class LoadFeedDetailedBaseDataLoader extends DataLoader<FeedSummaryQryReqEntity, DateList , ApiResult<DateList >> {
        @Override
        public DateList  loadDataFromNetwork(FeedSummaryQryReqEntity req) throws Throwable {
            return IFeedInteractor.Factory.build().loadFeedDetailedBaseData(req);
        }
    }

    /**
     * A save loader: Void in the first slot, FeedListReqEntity second and ApiResult third, with
     * saveDataToNetwork overridden instead of the load method.
     */
    public static class AlterFeedDataLoader extends DataLoader<Void,FeedListReqEntity , ApiResult<String>> {
        @Override
        public ApiResult<String>  saveDataToNetwork(FeedListReqEntity req) throws Throwable {
            return IFeedInteractor.Factory.build().AlterFeedData(req);
        }
    }

    /**
     * Identical in shape to AlterFeedDataLoader. Only the interactor method differs, so swapping
     * the two loaders would send the same request to the other endpoint.
     */
    public static class SaveFeedDataLoader extends DataLoader<Void,FeedListReqEntity , ApiResult<String>> {
        @Override
        public ApiResult<String>  saveDataToNetwork(FeedListReqEntity req) throws Throwable {
            return IFeedInteractor.Factory.build().SaveFeedData(req);
        }
    }

    /**
     * The delete is wired through loadDataFromNetwork, with the string passed straight to
     * delFeedingRange and the envelope returned as the loaded result.
     */
    public static class DelFeedingRangeLoader extends DataLoader<String,ApiResult<String> , Void> {

        @Override
        public ApiResult<String> loadDataFromNetwork(String s) throws Throwable {
            return IFeedInteractor.Factory.build().delFeedingRange(s);
        }
    }

    public static class GetBoarAndSowsFeedingMaterielsLoader extends DataLoader<GetBoarAndSowsFeedingMaterielsReq,GetBoarAndSowsFeedingMaterielsResult , Void> {

        @Override
        public GetBoarAndSowsFeedingMaterielsResult loadDataFromNetwork(GetBoarAndSowsFeedingMaterielsReq req) throws Throwable {
            return IFeedInteractor.Factory.build().getBoarAndSowsFeedingMateriels(req);
        }
    }

    public static class GetBoarAndSowsFeedingRecordsLoader extends DataLoader<GetBoarAndSowsFeedingRecordsReq,GetBoarAndSowsFeedingRecordsResult , Void> {

        @Override
        public GetBoarAndSowsFeedingRecordsResult loadDataFromNetwork(GetBoarAndSowsFeedingRecordsReq req) throws Throwable {
            return IFeedInteractor.Factory.build().getBoarAndSowsFeedingRecords(req);
        }
    }

    public static class GetBoarAndSowsLastFeedingDateLoader extends DataLoader<GetBoarAndSowsLastFeedingDateReq,GetBoarAndSowsLastFeedingDateResult , Void> {

        @Override
        public GetBoarAndSowsLastFeedingDateResult loadDataFromNetwork(GetBoarAndSowsLastFeedingDateReq req) throws Throwable {
            return IFeedInteractor.Factory.build().getBoarAndSowsLastFeedingDate(req);
        }

    }

    /**
     * Save loader with the same slot layout as AlterFeedDataLoader, forwarding to
     * saveBoarAndSowsFeedings.
     */
    public static class SaveBoarAndSowsFeedingsLoader extends DataLoader<Void,SaveBoarAndSowsFeedingsReq, ApiResult<String>> {

       @Override
        public ApiResult<String> saveDataToNetwork(SaveBoarAndSowsFeedingsReq req) throws Throwable {
            return IFeedInteractor.Factory.build().saveBoarAndSowsFeedings(req);
        }
    }

    public static class EventTypeListLoader extends DataLoader<WarehouseEventReq,WarehouseConmonResult , Void> {


        @Override
        public WarehouseConmonResult loadDataFromNetwork(WarehouseEventReq req) throws Throwable {
            return IFeedInteractor.Factory.build().eventTypeList(req);
        }
    }

    /**
     * Returns the paged BatchInfoPageResult unwrapped by getFeedingRangeBatchs.
     */
    public static class GetFeedingRangeBatchsLoader extends DataLoader<GetFeedingRangeBatchsReq,BatchInfoPageResult , Void> {

        @Override
        public BatchInfoPageResult loadDataFromNetwork(GetFeedingRangeBatchsReq req) throws Throwable {
            return IFeedInteractor.Factory.build().getFeedingRangeBatchs(req);
        }
    }


    public static class GetFeedingRangePigTypesLoader extends DataLoader<GetFeedingRangePigTypesReq,GetFeedingRangePigTypesResult , Void> {

        @Override
        public GetFeedingRangePigTypesResult loadDataFromNetwork(GetFeedingRangePigTypesReq req) throws Throwable {
            return IFeedInteractor.Factory.build().getFeedingRangePigTypes(req);
        }
    }

    /**
     * The argument is the bare record id string, handed unchanged to
     * getBoarAndSowsFeedingRecordDetails.
     */
    public static class GetBoarAndSowsFeedingRecordDetailsLoader extends DataLoader<String,GetBoarAndSowsFeedingRecordDetailsResult , Void> {
        @Override
        public GetBoarAndSowsFeedingRecordDetailsResult loadDataFromNetwork(String recordId) throws Throwable {
            return IFeedInteractor.Factory.build().getBoarAndSowsFeedingRecordDetails(recordId);
        }
    }

    public static class QueryFeedsLoader extends DataLoader<MaterialStockReq,MaterialStcokResult , Void> {
        @Override
        public MaterialStcokResult loadDataFromNetwork(MaterialStockReq req) throws Throwable {
            return IFeedInteractor.Factory.build().queryFeeds(req);
        }
    }

    /**
     * Forwards the IoT accumulated-weight request unchanged and returns the unwrapped result.
     */
    public static class AcumWeightLoader extends DataLoader<AcumWeightReq,AcumWeightResult , Void> {
        @Override
        public AcumWeightResult loadDataFromNetwork(AcumWeightReq req) throws Throwable {
            return IFeedInteractor.Factory.build().acumWeight(req);
        }
    }

    /**
     * Passes the map through untouched. Key extraction and the casts happen in
     * towerListByHouseCode, so the map must hold "farmId" and "houseCode" as strings.
     */
    public static class TowerListByHouseCodeLoader extends DataLoader<HashMap<String,Object>, List<RespTowerInfoMspBean>,Void>{
        @Override
        public List<RespTowerInfoMspBean> loadDataFromNetwork(HashMap<String,Object> params) throws Throwable {
            return IFeedInteractor.Factory.build().towerListByHouseCode(params);
        }
    }

    /**
     * Like TowerListByHouseCodeLoader, but the map must hold "companyId" and "warehouseCode" as
     * strings for towerListByWarehouseCode.
     */
    public static class TowerListByWarehouseCodeLoader extends DataLoader<HashMap<String,Object>, List<RespTowerInfoMspBean>,Void>{
        @Override
        public List<RespTowerInfoMspBean> loadDataFromNetwork(HashMap<String,Object> params) throws Throwable {
            return IFeedInteractor.Factory.build().towerListByWarehouseCode(params);
        }
    }
    }

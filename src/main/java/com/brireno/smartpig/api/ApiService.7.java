package com.brireno.smartpig.api;
import com.brireno.smartpig.entity.ChangeBoarPigsBatchReq;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.CureSalesPigListItem;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.brireno.smartpig.entity.HealthySalePigQueryBatchResult;
import com.brireno.smartpig.entity.ImmuneBatchHerdsResult;
import com.brireno.smartpig.entity.MatToDaySumResult;
import com.brireno.smartpig.entity.MaterialResult;
import com.brireno.smartpig.entity.NewEstWeightResult;
import com.brireno.smartpig.entity.PageInfoResultOfSemenBoarItem;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigFarsResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.PigletGenerateResult;
import com.brireno.smartpig.entity.PigletInbatchListRlt;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.brireno.smartpig.entity.PigletRegisterResult;
import com.brireno.smartpig.entity.PigletTestResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.QueryWaitBoarSexResult;
import com.brireno.smartpig.entity.QueryWarningsResult;
import com.brireno.smartpig.entity.ReadyImmuneResult;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.SalePigFeedingWeightGainRsp;
import com.brireno.smartpig.entity.SalePigWeakAnalyzeResult;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyHistoryRsp;
import com.brireno.smartpig.entity.SemecBatchResult;
import com.brireno.smartpig.entity.SemenResult;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.brireno.smartpig.entity.ToDoCountResult;
import com.brireno.smartpig.entity.ToDoTotalCountResult;
import com.brireno.smartpig.entity.Trans2RecordReq;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.TransBreEarnockResult;
import com.brireno.smartpig.entity.TransferDetailPageResult;
import com.brireno.smartpig.entity.TransferPageResult;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.TreatPigQueryBatchResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.WeaningTodaySumResult;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.entity.iotEntity.iotResult.RtWeightListResult;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResult;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.entity.request.ChangeBoarPigsBatchResult;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.HealthySalePigQueryBatchReq;
import com.brireno.smartpig.entity.request.ImmuneAddQryReq;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.IotCoughVideoPageReq;
import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.brireno.smartpig.entity.request.PigletInbatchListReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.QuerySaleInHerdsReq;
import com.brireno.smartpig.entity.request.SalePigBatchQueryReq;
import com.brireno.smartpig.entity.request.SalePigFeedingWeightGainReq;
import com.brireno.smartpig.entity.request.SalePlanApplyHistoryReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.brireno.smartpig.entity.request.SemecBatchReq;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.entity.request.SemenBoarPageReq;
import com.brireno.smartpig.entity.request.SemenScrapHistoryReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBreEarnockReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.entity.request.UnboundEarTagPageReq;
import com.brireno.smartpig.entity.request.WeanReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageResult;
import com.brireno.smartpig.entity.request.iotRequest.RtWeightListReq;
import com.brireno.smartpig.entity.response.IotCoughVideoPageResult;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenListResult;
import com.brireno.smartpig.entity.response.UnboundEarTagListResult;
import com.brireno.smartpig.module.input.weighDay160.bean.req.Req160BatchQueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqAddWeight160Bean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespWeight160HisBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path here is relative, with no leading slash, so Retrofit resolves it against the base URL
 * and keeps that URL's own path. Retrofit.Builder rejects a base URL that does not end with a
 * slash. Each returned Call can be executed or enqueued only once, so a retry needs clone().
 */
public interface ApiService {

    /**
     * This POST has no body, so the farm id travels only in the path. Path values are URL-encoded
     * by default, so an id containing '/' stays in one segment. A null value makes Retrofit throw
     * IllegalArgumentException when it builds the request.
     */
    @POST("api/v2/event/camera/list/summary/latest/{farmId}")
    Call<ResponseData<ArrayList<CameraResult>>> queryPGVideoItems(@Path("farmId") String farmId);

    /**
     * A null farmId or earnock is left out of the query string. Because page and pageSize are
     * ints, they are always sent.
     */
    @GET("api/v2/event/event/piglet/parentinfo")
    Call<ResponseData<PigletParentInfoResult>> queryParentinfo(@Query("farmId") String farmId, @Query("earnock") String earnock, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("api/v2/event/pigDocPenBing/queryPenByRfid")
    Call<ResponseData<PigPenWithDocRes>> queryPenByRfid(@Body QueryPenReq request);

    /**
     * 查询事件中所有猪
     */
    @GET("api/v2/event/event/deathculls/batchCode")
    Call<ResponseData<QueryPigResult>> queryPig(@Query("batchCode") String batchCodeList, @Query("farmId") String farmId,
                                                @Query("houseId") String houseId, @Query("unitId") String unitId,
                                                @Query("batchTypeList") String batchTypeList, @Query("page") int page,
                                                @Query("pageSize") int pageSize, @Query("pigTypeList") String pigTypeList);

    /**
     * dataStatus and bandNumber are optional in the URL: a null one is omitted, while page and
     * pageSize are ints and always sent.
     */
    @GET("api/v2/event/pigFarmTechnician/pageList")
    Call<ResponseData<PigFarmTechnicianPageResult>> queryPigFarmTechnician(@Query("page") int page,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("farmId") String farmId,
                                                                           @Query("dataStatus") String dataStatus,
                                                                           @Query("bandNumber") String bandNumber);

    @GET("api/v2/event/pigdoc/fars/{pigDocId}")
    Call<ResponseData<PigFarsResult>> queryPigFars(@Path("pigDocId") String pigDocId);

    /**
     * 根据选中的猪进行查询信息
     */
    @POST("api/v2/event/event/culls/pigInfos")
    Call<ResponseData<SowBatchCullsPigInfoPageResult>> queryPigInfos(@Body SowBatchCullsPigInfoPageReq request);

    /**
     * 根据识别的耳号或电子耳号查询猪信息
     */
    @POST("api/v2/event/pig/transfer/piginfos")
    Call<ResponseData<DifOutBoarEarnockResult>> queryPigTransferPiginfos(@Body TransferQueryPageReq request);

    @POST("api/v2/event/pigletdoc/common/query")
    Call<ResponseData<CommonQueryPigletsPageResult>> queryPigletEarnocks(@Body CommonQueryPigletsPageReq request);

    @GET("api/v2/event/event/piglet/generation")
    Call<ResponseData<PigletGenerateResult>> queryPigletGeneration(@Query("animalId") String animalId);

    @POST("api/v2/event/event/cross/piglets/infos")
    Call<ResponseData<CrossPigletsInfosPageResult>> queryPigletHistoryDetail(@Body CrossPigletsInfosPageReq request);

    @GET("api/v2/rule/app/todo/count/{farmId}")
    Call<ResponseData<ToDoCountResult>> queryPlans(@Path("farmId") String farmId);

    @POST("api/v2/rule/app/todo/list")
    Call<ResponseData<WaitListResultEntity>> queryPlansList(@Body WaitListReqEntity request);

    @POST("api/v2/rule/app/obsolete/list")
    Call<ResponseData<WaitListResultEntity>> queryPlansListnew(@Body WaitListReqEntity request);

    @POST("api/v2/rule/app/todo/list/pregnancyUnboundPen")
    Call<ResponseData<PregnancyUnboundPenListResult>> queryPregnancyUnboundPenList(@Body UnboundEarTagPageReq request);

    @POST("api/v2/event/event/immune/readylist")
    Call<ResponseData<ReadyImmuneResult>> queryReadylist(@Body ImmuneQryReq request);

    /**
     * Any null String argument is omitted from the URL rather than sent as an empty value, while
     * page and pageSize are always present. The dates are passed through as the caller formats
     * them; nothing here converts them.
     */
    @GET("api/v2/event/event/piglet/register")
    Call<ResponseData<PigletRegisterResult>> queryRegisterList(@Query("farmId") String farmId,
                                                               @Query("beginDateString") String beginDateString,
                                                               @Query("endDateString") String endDateString,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("pigletUid") String pigletUid,
                                                               @Query("sowAnimalId") String sowAnimalId,
                                                               @Query("dataPermissions") String dataPermissions);

    /**
     * page and pageSize are always sent. Each null String filter, including deathCullsDate, is
     * left out of the query.
     */
    @GET("api/v2/event/event/deathculls/selectearnock")
    Call<ResponseData<QuerySaleEarnockList>> querySaleEarnock(@Query("houseId") String houseId,
                                                              @Query("farmId") String farmId,
                                                              @Query("earnock") String earnock,
                                                              @Query("deathCullsDate") String deathCullsDate,
                                                              @Query("unitId") String unitId,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    @POST("api/v2/event/pigherds/getgotoquantity")
    Call<ResponseData<QuerySalePigHerdsResult>> querySaleInHerds(@Body QuerySaleInHerdsReq request);

    /**
     * Both keys are plain query parameters, so a null batchId or farmId is omitted rather than
     * sent empty.
     */
    @GET("api/v2/event/pigherds/getquantity")
    Call<ResponseData<QuerySalePigHerdsResult>> querySaleOutHerds(@Query("batchId") String batchId,
                                                                  @Query("farmId") String farmId);

    @POST("api/v2/event/event/salespig/healthCare/batchCodeList")
    Call<ResponseData<HealthySalePigQueryBatchResult>> querySalePigHeathCareBatch(@Body HealthySalePigQueryBatchReq request);

    @POST("api/v2/event/event/newImmune/salepig/readylist")
    Call<ResponseData<ReadyNewImmuneResult>> querySalePigImmuneReadylist(@Body ImmuneQryReq request);

    @POST("api/v2/inventory/inventoryNew/getSalePigTotal")
    Call<ResponseData<GetSalePigTotalResult>> querySalePigTotal(@Body QuerySalePigTotalReq request);

    @POST("api/v2/event/event/newImmune/salepig/herds")
    Call<ResponseData<ImmuneBatchHerdsResult>> querySalepigHerds(@Body ImmuneAddQryReq request);

    @POST("api/v2/event/event/salepigtransfer/pigletlist")
    Call<ResponseData<CrossPigletsInfosPageResult>> querySalepigtransferPieletList(@Body CrossPigletsInfosPageReq request);

    @POST("api/v2/bi/report/material/currentstock")
    Call<ResponseData<QuerySemecInfo>> querySemecBatchInfo(@Body SemecScrapReq request);

    @POST("api/v2/event/event/semenscrap/list")
    Call<ResponseData<SemenScrapHistoryResult>> querySemecHistoryInfo(@Body SemenScrapHistoryReq request);

    @POST("api/v2/event/event/semenscrap/earnock/semenlist")
    Call<ResponseData<SemecBatchResult>> querySemecInfo(@Body SemecBatchReq request);

    @POST("api/v2/bi/report/material/stockDetail/semen")
    Call<ResponseData<QuerySemecInfo>> querySemecOutInfo(@Body SemecScrapReq request);

    /**
     * This overloads the method above under the same name. Retrofit parses each Method on its own,
     * so the request type alone picks the endpoint. A caller passing a bare null must cast it to
     * choose one.
     */
    @POST("api/v2/bi/semen/over/seven/list")
    Call<ResponseData<PageInfoResultOfSemenBoarItem>> querySemecOutInfo(@Body SemenBoarPageReq request);

    @GET("api/v2/event/event/semen/{uid}")
    Call<ResponseData<SemenResult>> querySemenItem(@Path("uid") String uid);

    @POST("api/v2/event/event/semen/list")
    Call<ResponseData<SemenResult>> querySemenItems(@Body SeMenCollectQryReq request);

    /**
     * Each null String argument is dropped from the query string, so only the filters actually
     * supplied are sent.
     */
    @GET("api/v2/material/tame/material/subtype")
    Call<ResponseData<MaterialResult>> queryTameMaterials(@Query("subType") String subType,
                                                          @Query("materialName") String materialName,
                                                          @Query("materialType") String materialType,
                                                          @Query("farmId") String farmId,
                                                          @Query("houseId") String houseId,
                                                          @Query("warehouseType") String warehouseType);

    /**
     * Here page and pageSize are Strings, not ints as in the other paged queries, so a null value
     * drops them from the URL instead of always sending them. The Java names beginDateString and
     * endDateString go out as pigletTestBeginDateString and pigletTestEndDateString.
     */
    @GET("api/v2/event/event/pigletTest/pigs")
    Call<ResponseData<PigletTestResult>> queryTestings(@Query("farmId") String farmId, @Query("pigletUid") String pigletUid, @Query("pigletTestBeginDateString") String beginDateString,
                                                       @Query("pigletTestEndDateString") String endDateString, @Query("dataPermissions") String dataPermissions, @Query("page") String page,
                                                       @Query("pageSize") String pageSize);

    /**
     * Both values fill path segments, so neither may be null. matDate is inserted as given, with
     * no date formatting at this layer.
     */
    @GET("api/v2/event/event/matdatasum/{farmId}/{matDate}")
    Call<ResponseData<MatToDaySumResult>> queryTodaySumData(@Path("farmId") String farmId, @Path("matDate") String matDate);

    @GET("api/v2/rule/app/todo/totalCount/{farmId}")
    Call<ResponseData<ToDoTotalCountResult>> queryTotalCount(@Path("farmId") String farmId);

    /**
     * All five values are query parameters, so a null one is dropped from the URL rather than
     * sent.
     */
    @GET("api/v2/event/event/piglet/transfer/reserveBatchnumber")
    Call<ResponseData<TransBreBatchResult>> queryTransBreBatch(@Query("farmId") String farmId, @Query("companyId") String companyId, @Query("sex") String sex, @Query("date") String date, @Query("pigletDocId") String pigletDocId);

    @POST("api/v2/event/event/piglet/transfer/piglets")
    Call<ResponseData<TransBreEarnockResult>> queryTransBreEarnock(@Body TransBreEarnockReq request);

    @POST("api/v2/bi/pig/transfer/list")
    Call<ResponseData<TransferPageResult>> queryTransRecord(@Body Trans2RecordReq request);

    @POST("api/v2/bi/pig/transfer/detail")
    Call<ResponseData<TransferDetailPageResult>> queryTransRecordDetail(@Body TransBoarRecordDetailReq request);

    @POST("api/v2/event/event/sowtransfer/pigs")
    Call<ResponseData<ChangeBoarPigsBatchResult>> queryTransferBatchPigs(@Body ChangeBoarPigsBatchReq request);

    /**
     * earnock and electronicEarnock are separate keys; a null one is omitted from the URL.
     */
    @GET("api/v2/event/event/cure/earlist")
    Call<ResponseData<TreatBoarQueryResult>> queryTreatBoarEarnock(@Query("earnock") String earnock,
                                                                   @Query("farmId") String farmId,
                                                                   @Query("houseId") String houseId,
                                                                   @Query("electronicEarnock") String electronicEarnock);

    /**
     * A null batchCode, farmId, houseId or unitId is omitted from the query string.
     */
    @GET("api/v2/event/event/salespig/cure/batchCodeList")
    Call<ResponseData<TreatPigQueryBatchResult>> queryTreatPigBatch(@Query("batchCode") String batchCode,
                                                                    @Query("farmId") String farmId,
                                                                    @Query("houseId") String houseId,
                                                                    @Query("unitId") String unitId);

    @POST("api/v2/rule/app/todo/list/unboundEartag")
    Call<ResponseData<UnboundEarTagListResult>> queryUnboundEarTagList(@Body UnboundEarTagPageReq request);

    /**
     * The used-times value arrives as a String; any numeric parsing happens outside this
     * interface.
     */
    @GET("api/v2/event/free/inject/usedTimes/{deviceId}")
    Call<ResponseData<String>> queryUsedTime(@Path("deviceId") String deviceId);

    @POST("api/v2/event/cough/video/list")
    Call<ResponseData<IotCoughVideoPageResult>> queryVideoList(@Body IotCoughVideoPageReq request);

    /**
     * earnock and animalId are separate keys, and a null one is omitted from the URL.
     */
    @GET("api/v2/event/event/deathculls/pigsex")
    Call<ResponseData<QueryWaitBoarSexResult>> queryWaitOutBoarSex(@Query("earnock") String earnock,
                                                                   @Query("farmId") String farmId,
                                                                   @Query("animalId") String animalId);

    @POST("api/v2/event/event/inventory/waitinventorylist")
    Call<ResponseData<NewEstWeightReq>> queryWaitinventoryList(@Body NewEstWeightResult request);

    @GET("api/v2/rule/app/warn/info/{farmId}")
    Call<ResponseData<QueryWarningsResult>> queryWarnings(@Path("farmId") String farmId);

    /**
     * As with queryTodaySumData, both path values must be non-null, and weanDate is inserted
     * unformatted.
     */
    @GET("api/v2/event/event/weandatasum/{farmId}/{weanDate}")
    Call<ResponseData<WeaningTodaySumResult>> queryWeaningTodaySumData(@Path("farmId") String farmId,
                                                                       @Path("weanDate") String weanDate);

    @POST("api/v2/event/free/inject/remove/jobList")
    Call<ResponseData<String>> removeJobList(@Body FreeInjectStatusQueryReq request);

    @POST("api/v2/event/reserveWeigh160/add")
    Call<ResponseData<String>> reserveWeigh160Add(@Body ReqAddWeight160Bean request);

    /**
     * A DELETE carries no body here; the uid in the path is the only identifier sent. The result
     * is a Boolean, unlike salePlanApplyDelete, which returns a String.
     */
    @DELETE("api/v2/event/reserveWeigh160/del/{uid}")
    Call<ResponseData<Boolean>> reserveWeigh160Del(@Path("uid") String uid);

    @POST("api/v2/bi/reserveWeigh160/getBatchList")
    Call<ResponseData<BasePageResult<RespBatch160QueryBean>>> reserveWeigh160GetBatchList(@Body Req160BatchQueryBean request);

    @POST("api/v2/event/reserveWeigh160/history")
    Call<ResponseData<BasePageResult<RespWeight160HisBean>>> reserveWeigh160History(@Body ReqWeight160HisBean request);

    @POST("api/v2/iot/tower/rtWeightList")
    Call<ResponseData<RtWeightListResult>> rtWeightList(@Body RtWeightListReq request);

    @POST("api/v2/event/batch/salePigBatchQueryByParam")
    Call<ResponseData<DifCrossHisBatQueryResult>> salePigBatchInfoQuery(@Body DifCrossHisBatQueryReq requestReq);

    @GET("api/v2/event/event/salespig/cure/{uid}")
    Call<ResponseData<CureSalesPigListItem>> salePigCureDetails(@Path("uid") String uid);

    /**
     * Unlike the Call methods, this returns an RxJava 2 Observable, which needs a matching call
     * adapter factory registered on the Retrofit instance. Without one, calling the method throws
     * IllegalArgumentException. With the standard adapter, each subscription sends its own
     * request.
     */
    @POST("api/v2/bi/report/salePig/salePigFeedingWeightGainAnalysis")
    Observable<ResponseData<SalePigFeedingWeightGainRsp>> salePigFeedingWeightGainAnalysis(@Body SalePigFeedingWeightGainReq request);

    @GET("api/v2/event/event/salespig/healthCare/{uid}")
    Call<ResponseData<HealthySalePigHistoryDetilsResult>> salePigHeathCareDetails(@Path("uid") String uid);

    /**
     * This uses the same request type and adapter as salePigFeedingWeightGainAnalysis; only the
     * endpoint and the result type differ.
     */
    @POST("api/v2/bi/report/salePig/weak")
    Observable<ResponseData<SalePigWeakAnalyzeResult>> salePigWeak(@Body SalePigFeedingWeightGainReq request);

    /**
     * Add and modify share SalePlanApplyAddReq and differ only in endpoint, so the caller's choice
     * of method decides which operation the server performs.
     */
    @POST("api/v2/event/salePlanApply/salePlanApplyAdd")
    Call<ResponseData<String>> salePlanApplyAdd(@Body SalePlanApplyAddReq request);

    /**
     * The uid in the path is the only identifier sent, so it must be non-null.
     */
    @DELETE("api/v2/event/salePlanApply/salePlanApplyDelete/{uid}")
    Call<ResponseData<String>> salePlanApplyDelete(@Path("uid") String uid);

    @POST("api/v2/event/salePlanApply/salePlanApplyModify")
    Call<ResponseData<String>> salePlanApplyModify(@Body SalePlanApplyAddReq request);

    @POST("api/v2/event/salePlanApply/historySearch")
    Call<ResponseData<SalePlanApplyHistoryRsp>> salePlanHistorySearch(@Body SalePlanApplyHistoryReq request);

    /**
     * The result is a parameterized List of a nested type. Retrofit reads the full generic return
     * type from this signature, so the converter gets the element type without an extra type
     * token.
     */
    @POST("api/v2/event/event/salepig/batch/segment/list")
    Call<ResponseData<List<ChangePigBatchResult.SalePigBatchItemsBean>>> salepigBatchSegmentList(@Body SalePigBatchQueryReq request);

    @POST("api/v2/evnet/event/piglet/inbatch/list")
    Call<ResponseData<PigletInbatchListRlt>> salepigInBatchList(@Body PigletInbatchListReq request);

    @POST("api/v2/event/event/feeding/saveBoarAndSowsFeedings")
    Call<ResponseData<String>> saveBoarAndSowsFeedings(@Body SaveBoarAndSowsFeedingsReq request);

    @POST("api/v2/event/event/wean/computepigletweight")
    Call<ResponseData<String>> saveComputepigletweight(@Body WeanReq request);
}

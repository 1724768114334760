package com.brireno.smartpig.api;

import com.brireno.smartpig.entity.AppsettingInfoResult;
import com.brireno.smartpig.entity.BUltrasoundMatBatchItem;
import com.brireno.smartpig.entity.BUltrasoundPageResult;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.BindingRfidReq;
import com.brireno.smartpig.entity.BoarBatchDetailResult;
import com.brireno.smartpig.entity.BoarHerdsQueryResult;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.BoarHouseTotalResult;
import com.brireno.smartpig.entity.BoarStatusBoarListResult;
import com.brireno.smartpig.entity.BoarStatusSowListResult;
import com.brireno.smartpig.entity.BoarTypeStatusHerdsResult;
import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.brireno.smartpig.entity.BreedingPigDetailsResult;
import com.brireno.smartpig.entity.ChangeBoarBatchAddReq;
import com.brireno.smartpig.entity.DeathCalculateBatchWeightResult;
import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;
import com.brireno.smartpig.entity.DifInBoarBackupResult;
import com.brireno.smartpig.entity.DifInBoarRecordDetailResult;
import com.brireno.smartpig.entity.DifInBoarRecordResult;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.ListResultOfBraceletListItem;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigPenRfidBindTipRes;
import com.brireno.smartpig.entity.RepeatEarnocksResult;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.ReqAppPullMessage;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;
import com.brireno.smartpig.entity.TreatDDSourceAddResult;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.entity.feedEntity.FeedListReqEntity;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatReq;
import com.brireno.smartpig.entity.iotEntity.iotResult.AcumWeightResult;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult2;
import com.brireno.smartpig.entity.request.AddBraceletReq;
import com.brireno.smartpig.entity.request.AddPigReq;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.entity.request.AddWeanBatchReq;
import com.brireno.smartpig.entity.request.AppsettingInfoReq;
import com.brireno.smartpig.entity.request.BUltrasoundBatchQueryReq;
import com.brireno.smartpig.entity.request.BUltrasoundQueryReq;
import com.brireno.smartpig.entity.request.BUltrasoundReq;
import com.brireno.smartpig.entity.request.BackFatTestPageReq;
import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.request.BackFatTestReq;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.BoarBatchDetailReq;
import com.brireno.smartpig.entity.request.BoarHerdsQueryReq;
import com.brireno.smartpig.entity.request.BoarHouseListReq;
import com.brireno.smartpig.entity.request.BoarHouseTotalReq;
import com.brireno.smartpig.entity.request.BoarStatusListReq;
import com.brireno.smartpig.entity.request.BraceletListReq;
import com.brireno.smartpig.entity.request.ChangeBoarAddReq;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.DieBoarAddReq;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.DifInBoarBackupReq;
import com.brireno.smartpig.entity.request.DifInBoarRecordReq;
import com.brireno.smartpig.entity.request.DifInBoarSubmitReq;
import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothReq;
import com.brireno.smartpig.entity.request.FosterAddReq;
import com.brireno.smartpig.entity.request.FreeInjectCheckReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.HealthCareReq;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.entity.request.ImmunePlanAddReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.entity.request.OutBoarAddReq;
import com.brireno.smartpig.entity.request.OutPigAddReq;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.brireno.smartpig.entity.request.QueryBreedingPigDetailsRed;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanReq;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.entity.request.ScalageCalculateReq;
import com.brireno.smartpig.entity.request.TransBreAddReq;
import com.brireno.smartpig.entity.request.TransBreedBatchQueryReq;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatDDSourceAddReq;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.RespCheckResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.brireno.smartpig.entity.request.iotRequest.AcumWeightReq;
import com.brireno.smartpig.entity.response.BackFatTestPageRsp;
import com.brireno.smartpig.entity.response.BackFatTestPigPageResult;
import com.brireno.smartpig.module.input.weakpig.bean.req.AddWeakReqBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method returns an unsent Retrofit Call, so nothing goes over the network until execute()
 * or enqueue() runs. A Call can run only once, so a retry needs clone(). Every result is wrapped
 * in ResponseData, and the inner type gives the payload shape per endpoint.
 */
public interface ApiService {
    /**
     * None of these paths has a leading slash, so Retrofit resolves each one against the base URL
     * and keeps any path segments the base URL has. Adding a leading slash would drop those
     * segments.
     */
    @POST("api/v2/event/event/salepigtransfer")
    Call<ResponseData<String>> addChangePig(@Body ChangePigAddReq req);

    @POST("api/v2/material/material/receive/apply")
    Call<ResponseData<String>> addMR(@Body ReceiveApplyPlanReq req);

    /**
     * This is the single-transfer form. The batch form below posts to the same path plus "/batch"
     * with a different body type.
     */
    @POST("api/v2/event/event/sowtransfer")
    Call<ResponseData<String>> addChangeBoar(@Body ChangeBoarAddReq req);

    @POST("api/v2/event/event/sowtransfer/batch")
    Call<ResponseData<String>> addChangeBoarBatch(@Body ChangeBoarBatchAddReq req);

    @POST("api/v2/event/event/deathculls/salepigdeath")
    Call<ResponseData<String>> addDiePigList(@Body DiePigAddReq req);

    @POST("api/v2/event/free/inject/device")
    Call<ResponseData<String>> addFreeInjectDeviceInfo(@Body FreeInjectDeviceInfoReq req);

    /**
     * The payload here is a Boolean rather than the String used by most event posts. Callers
     * unboxing it must handle a missing value first.
     */
    @POST("api/v2/event/event/deathculls/cowdeath")
    Call<ResponseData<Boolean>> addDieBoarList(@Body DieBoarAddReq req);

    @POST("api/v2/event/event/deathculls/salepigculls")
    Call<ResponseData<Boolean>> addOutPig(@Body OutPigAddReq req);

    @POST("api/v2/event/event/deathculls/cowculls")
    Call<ResponseData<Boolean>> addOutBoar(@Body OutBoarAddReq req);

    @POST("api/v2/event/event/salespig/cure")
    Call<ResponseData<String>> addTreatPig(@Body TreatPigAddReq req);

    @POST("api/v2/event/event/cure")
    Call<ResponseData<String>> addTreatBoar(@Body TreatBoarAddReq req);

    @POST("api/v2/event/event/piglet/transfer")
    Call<ResponseData<String>> addTranferBreeding(@Body TransBreAddReq transBreAddReq);

    /**
     * This POST returns pig data rather than a String result, so the response body is needed by
     * the caller, not just its success.
     */
    @POST("api/v2/event/event/multiplePig/searchForAppend")
    Call<ResponseData<PigHealthDataBase>> addPig(@Body AddPigReq pigReq);

    @POST("api/v2/event/event/heat/batch")
    Call<ResponseData<String>> addHeatBatch(@Body BatchHeatReq batchHeatReq);

    @POST("api/v2/event/event/heat/pigInfos")
    Call<ResponseData<BatchEventPigInfoPageResult>> batchHeatPigInfoList(@Body BatchEventPigPageReq pageReq);

    @POST("api/v2/event/event/heat/details")
    Call<ResponseData<BatchHeatDetailsPageResult>> batchHeatDetailList(@Body BatchHeatDetailsPageReq pageReq);

    @DELETE("api/v2/event/event/heat/batch/{uid}/{forceFlag}")
    Call<ResponseData<RepeatSaveResult>> batchHeatDelete(@Path("uid") String uid, @Path("forceFlag") Boolean forceFlag);

    @PUT("api/v2/event/event/heat")
    Call<ResponseData<String>> alterHeatData(@Body HeatReqEntity heatReqEntity);

    @PUT("api/v2/event/event/gestation")
    Call<ResponseData<String>> alterGestationData(@Body GestationReqEntity gestationReqEntity);

    @PUT("api/v2/event/event/farr")
    Call<ResponseData<String>> alterFarrData(@Body FarrReqEntity farrReqEntity);

    @PUT("api/v2/event/event/estrus")
    Call<ResponseData<String>> alterEstrusData(@Body EstrusReqEntity estrusReqEntity);

    @PUT("api/v2/event/event/training")
    Call<ResponseData<String>> alterTrainingData(@Body TrainingReqEntity trainingReqEntity);

    @PUT("api/v2/event/event/wean")
    Call<ResponseData<String>> alterWeanData(@Body WeanReqEntity weanReqEntity);

    @PUT("api/v2/event/event/mat")
    Call<ResponseData<String>> alterMatData(@Body MatReqEntity matReqEntity);

    @PUT("api/v2/event/event/feeding")
    Call<ResponseData<String>> alterFeedDetailedData(@Body FeedListReqEntity feedListReqEntity);

    /**
     * This shares its path with addSemecOutInfo. The HTTP method tells them apart: PUT here edits
     * an entry, POST there adds one, and each takes its own body type.
     */
    @PUT("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> alterSemenScrapData(@Body SemenScrapEntity.SemenScrapReqItem req);

    @POST("api/v2/event/event/pigdoc/view/pigBatchDetail")
    Call<ResponseData<BoarBatchDetailResult>> boarBatchDetail(@Body BoarBatchDetailReq req);

    @POST("api/v2/event/event/pigdoc/view/pigHouseListBoar")
    Call<ResponseData<BoarHouseSowListResult>> boarHouseSowList(@Body BoarHouseListReq req);

    @POST("api/v2/event/event/pigdoc/view/pighouseCount")
    Call<ResponseData<BoarHouseTotalResult>> boarHouseTotal(@Body BoarHouseTotalReq req);

    @POST("api/v2/event/event/pigdoc/view/search")
    Call<ResponseData<BoarHerdsQueryResult>> boarPigHerdsQuery(@Body BoarHerdsQueryReq req);

    @POST("api/v2/event/event/pigdoc/view/pigListBoar")
    Call<ResponseData<BoarStatusBoarListResult>> boarStatusBoarList(@Body BoarStatusListReq req);

    @POST("api/v2/event/event/pigdoc/view/pigListSow")
    Call<ResponseData<BoarStatusSowListResult>> boarStatusSowList(@Body BoarStatusListReq req);

    @GET("api/v2/event/event/pigdoc/view/pigtypecount")
    Call<ResponseData<BoarTypeTotalHerdsResult>> boarTypeTotalHerds(@Query("farmId") String farmId);

    @GET("api/v2/event/event/pigdoc/view/pigstatuscount")
    Call<ResponseData<BoarTypeStatusHerdsResult>> boarTypeHerds(@Query("farmId") String farmId, @Query("pigType") String pigType);

    //体温记录新增接口
    @POST("api/v2/event/event/HealthCare")
    Call<ResponseData<String>> addHealthCare(@Body HealthCareReq req);

    //体温记录新增接口 新
    @POST("api/v2/event/event/HealthCare")
    Call<ResponseData<String>> addHealthCare1(@Body HealthCareNewReq req);

    //上传避疫
    @POST("api/v2/event/event/immune")
    Call<ResponseData<String>> addImmune(@Body ImmuneRecodeReq req);

    //作废避疫
    @POST("api/v2/event/event/immune/cancel")
    Call<ResponseData<String>> cancelImmune(@Body ImmuneCancleReq req);

    //计划避疫
    @POST("api/v2/event/event/plan/immune/add")
    Call<ResponseData<String>> addPlanImmune(@Body ImmunePlanAddReq req);

    //计划避疫免疫驯化
    @POST("api/v2/event/event/plan/immune/tame/add")
    Call<ResponseData<String>> addPlanTameImmune(@Body ImmunePlanAddReq req);

    @POST("api/v2/event/pigletfoster/add")
    Call<ResponseData<String>> addFoster(@Body FosterAddReq fosterAddReq);

    //出售健康猪新增接口
    @POST("api/v2/event/event/salespig/healthCare")
    Call<ResponseData<String>> addSalePigHeathCare(@Body HealthySalePigAddReq reqEntity);

    @POST("api/v2/event/pigletdoc/statListSearch")
    Call<ResponseData<BreedingInquireListResult>> breedingInquire(@Body QueryBreedingInventoryRed req);

    @POST("api/v2/event/pigletdoc/statDetailSearch")
    Call<ResponseData<BreedingPigDetailsResult>> breedingDetails(@Body QueryBreedingPigDetailsRed req);

    // 年龄查询
    @POST("api/v2/event/event/MultiplePig/ageCheck")
    Call<ResponseData<RespCheckResult>> ageCheckDetails(
            @Body SowBatchCullsPigInfoPageReq req);

    /**
     * POST to the same path that alterSemenScrapData uses with PUT. Changing either method
     * annotation would send the request to the other operation.
     */
    @POST("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> addSemecOutInfo(
            @Body AddSemecScrapResult req);

    @POST("api/v2/event/free/inject/check")
    Call<ResponseData<String>> check(@Body FreeInjectCheckReq req);

    @POST("api/v2/iot/tower/acumWeight")
    Call<ResponseData<AcumWeightResult>> acumWeight(@Body AcumWeightReq req);

    @POST("api/v2/base/datadefine/cureAdd")
    Call<ResponseData<TreatDDSourceAddResult>> addTreatDDSouce(@Body TreatDDSourceAddReq req);

    @POST("api/v2/event/managementSickWeak/addWeak")
    Call<ResponseData<String>> addWeak(@Body AddWeakReqBean req);

    @POST("api/v2/event/event/weanBatch/addWeanBath")
    Call<ResponseData<String>> addWeanBath(@Body AddWeanBatchReq req);

    /**
     * The payload is a plain List, with no page wrapper. Callers get every pulled message in one
     * response.
     */
    @POST("api/v2/event/msg/app/appPullMsg")
    Call<ResponseData<List<MessageBean>>> appPullMsg(@Body ReqAppPullMessage req);

    @POST("api/v2/base/appsettings/info")
    Call<ResponseData<AppsettingInfoResult>> appsettingsInfo(@Body AppsettingInfoReq req);

    /**
     * uid is URL-encoded into a single path segment, and a null uid makes Retrofit throw before
     * any request is built.
     */
    @DELETE("api/v2/base/braceletUser/delete/{uid}")
    Call<ResponseData<String>> bUserDelete(@Path("uid") String uid);

    @POST("api/v2/base/braceletUser/getList")
    Call<ResponseData<ListResultOfBraceletListItem>> bUserGetList(@Body BraceletListReq req);

    @POST("api/v2/base/braceletUser/save")
    Call<ResponseData<String>> bUserSave(@Body AddBraceletReq req);

    @POST("api/v2/event/back/fat/test")
    Call<ResponseData<String>> backFatTestAdd(@Body BackFatTestReq req);

    /**
     * Same rule as the other DELETE calls: uid must not be null, because it fills a path segment.
     */
    @DELETE("api/v2/event/back/fat/test/{uid}")
    Call<ResponseData<String>> backFatTestDel(@Path("uid") String uid);

    @POST("api/v2/event/back/fat/test/list")
    Call<ResponseData<BackFatTestPageRsp>> backFatTestList(@Body BackFatTestPageReq req);

    @POST("api/v2/event/back/fat/test/pig/info")
    Call<ResponseData<BackFatTestPigPageResult>> backFatTestPigInfo(@Body BackFatTestPigQueryPageReq req);

    @POST("api/v2/bi/report/detail/herdSaleBatch/batchEstAvgWgt")
    Call<ResponseData<BatchEstAvgWgtRsp>> batchEstAvgWgt(@Body BatchEstAvgWgtReq req);

    @POST("api/v2/event/plan/finishingBatch/batchRelLeader/listForSelection")
    Call<ResponseData<BaseBatchRelLeaderListForSelectionRsp>> batchRelLeaderData(@Body BatchRelLeaderListForSelectionReq req);

    @POST("api/v2/event/salePlanApply/batchSelection")
    Call<ResponseData<SalePlanApplyBatchSelectionRsp>> batchSelection(@Body SalePlanApplyBatchSelectionReq req);

    @POST("api/v2/event/event/piglet/batchnumber/find")
    Call<ResponseData<TransBreedBatchQueryResult>> batchnumberFind(@Body TransBreedBatchQueryReq req);

    /**
     * The list itself is the whole request body, with no wrapping object. An empty list still
     * produces a request and sends an empty array.
     */
    @PUT("api/v2/base/pigPen/bindingRfid")
    Call<ResponseData<PigPenRfidBindTipRes>> bindingRfid(@Body ArrayList<BindingRfidReq> req);

    /**
     * This POST shares its path with the GET below. The body query returns a list result, while
     * the GET fetches one record by uid.
     */
    @POST("api/v2/event/event/boarAcross/transferIn")
    Call<ResponseData<DifInBoarBackupResult>> boarAcrossIn(@Body DifInBoarBackupReq req);

    @GET("api/v2/event/event/boarAcross/transferIn")
    Call<ResponseData<DifInBoarBackupDetailResult>> boarAcrossInDetail(@Query("uid") String uid);

    /**
     * The POST search and the GET detail below share this path and differ only by HTTP method and
     * parameters.
     */
    @POST("api/v2/event/event/boarAcross/transferIn/Search")
    Call<ResponseData<DifInBoarRecordResult>> boarAcrossInRecord(@Body DifInBoarRecordReq req);

    /**
     * page and pageSize are primitive ints, so they are always sent. Passing 0 sends "page=0"
     * instead of leaving the value out.
     */
    @GET("api/v2/event/event/boarAcross/transferIn/Search")
    Call<ResponseData<DifInBoarRecordDetailResult>> boarAcrossInRecordDetail(@Query("uid") String uid,
            @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("api/v2/event/event/boarAcross/transferIn/add")
    Call<ResponseData<String>> boarAcrossInSubmit(@Body DifInBoarSubmitReq req);

    @POST("api/v2/event/electronic/earnocks/both/binding")
    Call<ResponseData<RepeatEarnocksResult>> bothBinding(@Body ElectronicEarnocksBothReq req);

    /**
     * Deletes one both-bound record by uid. A null uid throws in Retrofit before sending, because
     * path values are required.
     */
    @DELETE("api/v2/event/electronic/earnocks/both/{uid}")
    Call<ResponseData<String>> bothDelete(@Path("uid") String uid);

    @POST("api/v2/event/electronic/earnocks/both/list")
    Call<ResponseData<ElectronicEarnocksPageResult>> bothList(@Body ElectronicEarnocksBothPageReq req);

    @POST("api/v2/event/electronic/earnocks/both/query")
    Call<ResponseData<EarnocksPageResult>> bothQuery(@Body EarnocksQueryPageReq req);

    @POST("api/v2/event/bultrasound/add")
    Call<ResponseData<String>> bultrasoundAdd(@Body BUltrasoundReq req);

    @POST("api/v2/event/bultrasound/list")
    Call<ResponseData<BUltrasoundPageResult>> bultrasoundList(@Body BUltrasoundQueryReq req);

    /**
     * The payload is a bare ArrayList, with no page result around it. All matching batch items
     * come back in one response.
     */
    @POST("api/v2/event/bultrasound/mat/batch/list")
    Call<ResponseData<ArrayList<BUltrasoundMatBatchItem>>> bultrasoundMatBatchList(@Body BUltrasoundBatchQueryReq req);

    /**
     * Takes a total weight and returns the server's per-batch split. The calculation happens
     * server-side, so this call must finish before the split can be shown.
     */
    @POST("api/v2/event/event/deathculls/scalageCalculate")
    Call<ResponseData<DeathCalculateBatchWeightResult>> calculateBatchWeightByTotalWeight(@Body ScalageCalculateReq req);

    @POST("api/v2/event/event/piglet/checkBatchPig")
    Call<ResponseData<CommonQueryPigletsPageResult2>> checkBatchPig(@Body CommonQueryPigletsPageReq req);

}

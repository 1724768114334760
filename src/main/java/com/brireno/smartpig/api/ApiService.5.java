package com.brireno.smartpig.api;
import com.brireno.smartpig.base.SemecScrapQueryRunnable;
import com.brireno.smartpig.entity.BoarHouseBoarListResult;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.entity.HealthCarePigEarnockResult;
import com.brireno.smartpig.entity.HealthCareResult;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.HeatResultEntity;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.ImmuneAnimalResult;
import com.brireno.smartpig.entity.ImmuneIllnessReq;
import com.brireno.smartpig.entity.ImmuneIllnessResult;
import com.brireno.smartpig.entity.ImmuneListResult;
import com.brireno.smartpig.entity.ImmuneQryPageReq;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.PageListResultOfPageBindingListRes;
import com.brireno.smartpig.entity.PageListResultOfPigletBatchTestItem;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.entity.PigDocBasicInfoResult;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataRsp;
import com.brireno.smartpig.entity.PigEventsTreeResult;
import com.brireno.smartpig.entity.PigHealthImmuneCureResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPigletDetailResult;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.PigletBatchInfoItem;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.PigletMovePlanQueryPageResult;
import com.brireno.smartpig.entity.PigletTestListItem;
import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.entity.ReserveWeigh160PendingListRsp;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.SemenScrapQryReqEntity;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TrainingResultEntity;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.entity.feedEntity.DateList;
import com.brireno.smartpig.entity.feedEntity.FeedSummaryQryReqEntity;
import com.brireno.smartpig.entity.feedEntity.FeedingDetailResultEntity;
import com.brireno.smartpig.entity.feedEntity.FeedingSummaryResultEntity;
import com.brireno.smartpig.entity.request.AddImmuneQryReq;
import com.brireno.smartpig.entity.request.BoarHouseListReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.FarrowingPenMapReq;
import com.brireno.smartpig.entity.request.FreeInjectPigReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.brireno.smartpig.entity.request.HealthcareEarPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.entity.request.LoginByCodeRequest;
import com.brireno.smartpig.entity.request.LoginByPassRequest;
import com.brireno.smartpig.entity.request.ModifyAbnormalReq;
import com.brireno.smartpig.entity.request.NannyPigReq;
import com.brireno.smartpig.entity.request.PageBindingListReq;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.PigEventWeighAddReq;
import com.brireno.smartpig.entity.request.PigEventWeighDelReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchBindWeightHistoryReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetUnBindWeightDataReq;
import com.brireno.smartpig.entity.request.PigletBatchQueryReqreq;
import com.brireno.smartpig.entity.request.PigletBatchTestQueryReq;
import com.brireno.smartpig.entity.request.PigletBatchTestReq;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.entity.request.PigletMovePlanQueryPageReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.ReserveWeigh160DeclarationAddReq;
import com.brireno.smartpig.entity.request.SalePigHerdsReq2;
import com.brireno.smartpig.entity.request.SemecScrapQueryResult;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedSubmitReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.request.UpdatePwdReq;
import com.brireno.smartpig.entity.response.FarrowingPenMapResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path has no leading slash, so Retrofit appends it to the base URL's path. That base URL
 * must end with "/". Each method returns a Call that has not run yet. A Call runs once, so use
 * clone() before retrying it.
 */
public interface ApiService {

    /**
     * The house id fills the segment named "uid". Retrofit URL-encodes it. A null value throws
     * IllegalArgumentException when the Call is built, before any request is sent.
     */
    @GET("api/v2/base/pigPenList/{uid}")
    Call<ResponseData<PigPenListResult>> loadPigPenList(@Path("uid") String pigHouseId);

    /**
     * This returns the same PigPenListResult as loadPigPenList. Here it is looked up by a transfer
     * page request, not by one house id.
     */
    @POST("api/v2/event/pig/transfer/peninfos")
    Call<ResponseData<PigPenListResult>> loadPigUnitPenListData(@Body TransferPenPageReq req);

    /**
     * 根据耳号查询公猪信息
     * @param req
     * @return
     */
    @POST("api/v2/event/event/MultiplePig/page")
    Call<ResponseData<DifOutBoarEarnockResult>> multiplePigEarnock(@Body DifOutBoarEarnockReq req);

    @POST("api/v2/event/event/MultiplePiglet/page")
    Call<ResponseData<TransBreedEarnockResult>> multiplePiglet(@Body TransBreedEarnockReq req);

    /**
     * The sensor calls sit under the iot prefix. Alarms and range settings take separate request
     * types.
     */
    @POST("api/v2/iot/sensor/alarm")
    Call<ResponseData<SensorAlarmListResult>> loadSensorData(@Body SensorAlarmListReq req);

    @POST("api/v2/iot/sensor/rangeset")
    Call<ResponseData<SensorRangeListResult>> loadWarnRangeData(@Body SensorRangeListReq req);

    /**
     * Password login and code login below return the same LoginResult, so one handler can serve
     * both.
     */
    @POST("api/v2/base/app/account/login")
    Call<ResponseData<LoginResult>> loginByPass(@Body LoginByPassRequest request);

    @POST("api/v2/base/app/account/login/verifycode")
    Call<ResponseData<LoginResult>> loginByCode(@Body LoginByCodeRequest request);

    /**
     * The password change is a PUT. The reply data is a String.
     */
    @PUT("api/v2/base/account/pwd")
    Call<ResponseData<String>> modifyPwd(@Body UpdatePwdReq request);

    /******************************事件查询接口*******************************/

    @GET("api/v2/event/event/farr/earlist")
    Call<ResponseData<PigItemResultEntity>> loadFarrSowListData(@Query("farmId") String farmId,
                                                                @Query("companyId") String companyId,
                                                                @Query("earnock") String earnock,
                                                                @Query("electronicEarnock") String electronicEarnock,
                                                                @Query("searchType") String searchType,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * The pen map is read from the bi prefix, not the event prefix used by the farrowing sow list
     * above.
     */
    @POST("api/v2/bi/farrowingPenMap")
    Call<ResponseData<FarrowingPenMapResult>> loadFarrowingPenMapData(@Body FarrowingPenMapReq reqEntity);

    /**
     * The three feeding calls post the same FeedSummaryQryReqEntity. The base-detail reply is a
     * DateList, not a feeding entity.
     */
    @POST("api/v2/event/event/feeding/basedetail")
    Call<ResponseData<DateList>> loadFeedDetailedBaseData(@Body FeedSummaryQryReqEntity reqEntity);

    @POST("api/v2/event/event/feeding/detail")
    Call<ResponseData<FeedingDetailResultEntity>> loadFeedDetailedData(@Body FeedSummaryQryReqEntity reqEntity);

    @POST("api/v2/event/event/feeding/summary")
    Call<ResponseData<FeedingSummaryResultEntity>> loadFeedSummaryData(@Body FeedSummaryQryReqEntity reqEntity);

    //获取配种记录信息
    @GET("api/v2/event/event/gestation/{uid}")
    Call<ResponseData<GestationResultEntity.GestationEntity>> loadGestationData(@Path("uid") String uid);

    @POST("api/v2/event/event/gestation/pigs")
    Call<ResponseData<GestationResultEntity>>loadGestationListData(@Body GestationReqEntity reqEntity);

    /**
     * This method, loadSowListData and loadWeanSowListData all post PigItemReqEntity and decode
     * PigItemResultEntity. Changing either class affects all three lists.
     */
    @POST("api/v2/event/event/gestation/ear")
    Call<ResponseData<PigItemResultEntity>> loadGestationSowListData(@Body PigItemReqEntity reqEntity);

    @GET("api/v2/event/event/mat/{uid}")
    Call<ResponseData<MatResultEntity.MatListItem>>loadMatData(@Path("uid") String uid);

    /**
     * Unlike its mat neighbours, this list posts to "done/pigs". Renaming the mat paths does not
     * cover it.
     */
    @POST("api/v2/event/event/done/pigs")
    Call<ResponseData<MatResultEntity>> loadMatListData(@Body MatReqEntity reqEntity);

    @POST("api/v2/event/event/mat/sow/pigs")
    Call<ResponseData<PigItemResultEntity>>loadSowListData(@Body PigItemReqEntity reqEntity);

    @POST("api/v2/event/event/mat/modifyAbnormal")
    Call<ResponseData<String>> modifyAbnormal(@Body ModifyAbnormalReq req);

    //寄养仔猪
    @POST("api/v2/event/event/nurse")
    Call<ResponseData<NannyPigResult>> nannyPigInput(@Body NannyPigReq req);

    //获取母猪诱情记录
    @GET("api/v2/event/event/heat/{uid}")
    Call<ResponseData<HeatResultEntity.HeatListItem>>loadHeatData(@Path("uid") String uid);

    /**
     * 获取诱情母猪列表
     * @param reqEntity
     * @return
     */
    @POST("api/v2/event/event/heat/pigs")
    Call<ResponseData<HeatResultEntity>>loadHeatDataList(@Body HeatReqEntity reqEntity);
    /**
     * 获取诱情母猪记录信息
     * @param reqEntity
     * @return
     */
    @POST("api/v2/event/event/heat/earlist")
    Call<ResponseData<PigItemResultEntity>>loadHeatSowListData(@Body PigItemReqEntity reqEntity);

    @GET("api/v2/event/event/wean/{uid}")
    Call<ResponseData<WeanResultEntity.WeanEntity>>loadWeanData(@Path("uid") String uid);

    @POST("api/v2/event/event/wean/pigs")
    Call<ResponseData<WeanResultEntity>> loadWeanListData(@Body WeanReqEntity reqEntity);

    @POST("api/v2/event/event/wean/ready/pigs")
    Call<ResponseData<PigItemResultEntity>> loadWeanSowListData(@Body PigItemReqEntity reqEntity);

    @GET("api/v2/event/event/training/{uid}")
    Call<ResponseData<TrainingResultEntity.TrainingListItem>> loadTrainingData(@Path("uid") String uid);

    @POST("api/v2/event/event/training/pigs")
    Call<ResponseData<TrainingResultEntity>> loadTrainingDataList(@Body TrainingReqEntity reqEntity);

    /**
     * This uses the same path as multiplePigEarnock but with a different request and reply type.
     * The server answers both, and each caller's type decides which JSON fields are read, so a
     * change to that endpoint's fields touches both methods.
     */
    @POST("api/v2/event/event/MultiplePig/page")
    Call<ResponseData<PigInfoPageResult>> loadTrainingBoarListData(@Body QueryPigsPageReq reqEntity);

    @POST("api/v2/event/event/newImmune/illness")
    Call<ResponseData<ImmuneIllnessResult>> loadUsageModel(@Body ImmuneIllnessReq reqEntity);

    @POST("api/v2/event/event/newImmune/list")
    Call<ResponseData<ImmuneListResult>> loadImmuneHistoryData(@Body ImmuneQryPageReq reqEntity);

    @GET("api/v2/base/pighouse/pigunit/{uid}")
    Call<ResponseData<PigUnitListResultEntity>> loadPigUnitListData(@Path("uid") String uid);

    @POST("api/v2/base/pighouse/enablehouseExlist")
    Call<ResponseData<PigHouseListResultEntity>> loadPigHouserListData(@Body PigHouseReqEntity req);

    /**
     * newAddTameImmune posts the same ImmuneRecodeReq to a separate path. Fields added here are
     * sent to both endpoints.
     */
    @POST("api/v2/event/event/newImmune")
    Call<ResponseData<String>> newAddImmune(@Body ImmuneRecodeReq req);

    @POST("api/v2/event/event/newTameImmune")
    Call<ResponseData<String>> newAddTameImmune(@Body ImmuneRecodeReq req);

    //取消专精记录
    @POST("api/v2/event/event/newImmune/cancel")
    Call<ResponseData<String>> newCancelImmune(@Body ImmuneCancleReq req);

    //获取专精列表
    @POST("api/v2/event/event/immune/earnock")
    Call<ResponseData<PigItemResult>> loadPigItemResult(@Body AddImmuneQryReq req);
    //查询动物数据
    @POST("api/v2/event/event/immune/animals")
    Call<ResponseData<ImmuneAnimalResult>> loadImmuneAnimalResult(@Body AddImmuneQryReq req);

    @GET("api/v2/event/event/pig/healthimmunecure/{pigDocId}")
    Call<ResponseData<PigHealthImmuneCureResult>> loadHealthimmunecure(@Path("pigDocId") String pigDocId);

    @GET("api/v2/event/event/pigdoc/basicinfo/{animalId}")
    Call<ResponseData<PigDocBasicInfoResult>> loadPigDocBasicInfo(@Path("animalId") String animalId);

    /**
     * Both values are path segments, in this order: farm first, then electronic ear tag. Swapping
     * the arguments still builds a valid URL, but it queries the wrong record.
     */
    @GET("api/v2/event/event/pigdoc/basicinfo/electronicEarnock/{farmId}/{electronicEarnock}")
    Call<ResponseData<PigDocBasicInfoResult>> loadPigDocBasicInfoWithElec(@Path("farmId") String farmId,
                                                                          @Path("electronicEarnock") String electronicEarnock);

    @GET("api/v2/event/event/pigdoc/card/boar/{pigDocId}")
    Call<ResponseData<PigCardForBoarResult>> loadPigDocCardBoarInfo(@Path("pigDocId") String pigDocId);

    @GET("api/v2/event/event/pigdoc/card/{pigDocId}")
    Call<ResponseData<PigCardForProductSowResult>> loadPigDocCardInfo(@Path("pigDocId") String pigDocId);

    @GET("api/v2/event/event/pigdoc/card/reservedsow/{pigDocId}")
    Call<ResponseData<PigCardForReservedSowResult>> loadPigDocReservedSowInfo(@Path("pigDocId") String pigDocId);

    @GET("api/v2/event/event/pigeventstree/{pigDocId}")
    Call<ResponseData<PigEventsTreeResult>> loadPigEventsTree(@Path("pigDocId") String pigDocId);

    @POST("api/v2/event/event/semenscrap/semenlist")
    Call<ResponseData<SemecScrapQueryRunnable>> loadSemecOutInfo(@Body SemecScrapQueryResult req);

    /**
     * This and loadSemenScrapListData share one request and one reply type. Only the path tells
     * them apart.
     */
    @POST("api/v2/event/event/semenscrap/earnock/semenlist")
    Call<ResponseData<SemenScrapEntity>> loadSemenBatchListData(@Body SemenScrapQryReqEntity reqEntity);

    @POST("api/v2/event/event/semenscrap/list")
    Call<ResponseData<SemenScrapEntity>> loadSemenScrapListData(@Body SemenScrapQryReqEntity reqEntity);

    /**
     * 保健流程相关
     */
    /**
     * 获取全部保健列表
     * @param reqEntity
     * @return
     */
    @POST("api/v2/event/event/HealthCare/list")
    Call<ResponseData<HealthCareResult>> loadHealthCareList(@Body HealthCarePageReq reqEntity);

    /**
     * 获取保健耳号历史
     * @param reqEntity
     * @return
     */
    @POST("api/v2/event/event/healthCare/earlist")
    Call<ResponseData<HealthCarePigEarnockResult>> loadHealthCareEarlist(@Body HealthcareEarPageReq reqEntity);

    //-------------------------------------------------------------------

    @GET("api/v2/event/salePlanApply/modifyDelPreCheck/{uid}")
    Call<ResponseData<String>> modifyDelPreCheckUid(@Path("uid") String uid);

    @POST("api/v2/event/event/move/plan/list")
    Call<ResponseData<PigletMovePlanQueryPageResult>> movePlanList(@Body PigletMovePlanQueryPageReq req);

    /**
     * The binding list is read under the bi prefix. Binding and unbinding at the two PUT methods
     * below go under the event prefix, so moving one prefix does not move the others.
     */
    @POST("api/v2/bi/pigDocPenBing/pageBindingList")
    Call<ResponseData<PageListResultOfPageBindingListRes>> pageBindingList(@Body PageBindingListReq req);

    /**
     * The pending list is requested with ReserveWeigh160DeclarationAddReq, the same type whose
     * name marks it for declarations.
     */
    @POST("api/v2/event/reserveWeigh160/pendingList")
    Call<ResponseData<ReserveWeigh160PendingListRsp>> pendingList(@Body ReserveWeigh160DeclarationAddReq req);

    @POST("api/v2/event/free/inject/pig")
    Call<ResponseData<FreeInjectIdResult>> pig(@Body FreeInjectPigReq req);

    /**
     * This is a PUT. The reply carries a Boolean, not the String most write calls here return.
     */
    @PUT("api/v2/event/pigDocPenBing/binding")
    Call<ResponseData<Boolean>> pigDocPenBingBinding(@Body PigDocPenBindingReq req);

    /**
     * The body is the bare list of ids, not an object that wraps it. The server reads a top-level
     * array, so wrapping the list changes the request shape.
     */
    @PUT("api/v2/event/pigDocPenBing/unbind")
    Call<ResponseData<Boolean>> pigDocPenBingUnbind(@Body ArrayList<String> ids);

    @POST("api/v2/event/pigEventWeigh/batchBindWeightAdd")
    Call<ResponseData<String>> pigEventWeighBatchBindWeightAdd(@Body PigEventWeighAddReq req);

    @POST("api/v2/event/pigEventWeigh/batchBindWeightDel")
    Call<ResponseData<String>> pigEventWeighBatchBindWeightDel(@Body PigEventWeighDelReq req);

    @POST("api/v2/event/pigEventWeigh/getBatchBindWeightHistory")
    Call<ResponseData<PigEventWeighGetBatchBindWeightHistoryRsp>> pigEventWeighGetBatchBindWeightHistory(@Body PigEventWeighGetBatchBindWeightHistoryReq req);

    @POST("api/v2/event/pigEventWeigh/getBatchList")
    Call<ResponseData<PigEventWeighGetBatchListRsp>> pigEventWeighGetBatchList(@Body PigEventWeighGetBatchListReq req);

    @POST("api/v2/event/pigEventWeigh/getUnBindWeightData")
    Call<ResponseData<PigEventWeighGetUnBindWeightDataRsp>> pigEventWeighGetUnBindWeightData(@Body PigEventWeighGetUnBindWeightDataReq req);

    @POST("api/v2/event/event/pigdoc/view/pigHouseListEarnock")
    Call<ResponseData<BoarHouseBoarListResult>> pigHouseListEarnock(@Body BoarHouseListReq req);

    /**
     * This endpoint lives under the "huge-event" prefix, not "event". A base-path change must keep
     * the two apart.
     */
    @POST("api/v2/huge-event/hugeIMFContentTest/pigSelection")
    Call<ResponseData<HugeIMFContentTestPigSelectionPageRsp>> pigSelection(@Body HugeIMFContentTestPigSelectionPageReq req);

    //查询在线售猪分页列表
    @POST("api/v2/event/pigherds/pigTypeQuery")
    Call<ResponseData<SalePigHerdsPageListResult>> pigTypeQuery(@Body SalePigHerdsReq2 reqEntity);

    @POST("api/v2/event/free/inject/pig/updateUsedTimes")
    Call<ResponseData<String>> pigUpdateUsedTimes(@Body FreeInjectUpdateUsedTimesReq req);

    /**
     * The used count arrives as a String, so the caller parses it. pigUpdateUsedTimes writes the
     * count back through a POST.
     */
    @GET("api/v2/event/free/inject/pig/usedTimes/{mainId}")
    Call<ResponseData<String>> pigUsedTimes(@Path("mainId") String mainId);

    @POST("api/v2/event/event/piglet/account")
    Call<ResponseData<PigletCheckResult>> pigletAccount(@Body PigletPigCheckReq req);

    /**
     * The data is a plain list, not a paged wrapper, so the caller gets every batch in one reply.
     */
    @POST("api/v2/event/event/piglet/batch/list")
    Call<ResponseData<ArrayList<PigletBatchInfoItem>>> pigletBatchList(@Body PigletBatchQueryReqreq req);

    @POST("api/v2/event/pigletdoc/pigletDetailById/{uid}")
    Call<ResponseData<PigPigletDetailResult>> pigletDetailById(@Path("uid") String uid);

    @POST("api/v2/event/event/piglet/reserve")
    Call<ResponseData<String>> pigletReserve(@Body TransBreedSubmitReq req);

    /**
     * Deletion uses DELETE with the id in the path and sends no body.
     */
    @DELETE("api/v2/event/event/piglet/reserve/{uid}")
    Call<ResponseData<String>> pigletReserveDelete(@Path("uid") String uid);

    @POST("api/v2/event/event/batch/pigletTest")
    Call<ResponseData<String>> pigletTest(@Body PigletBatchTestReq req);

    /**
     * The detail comes back as a plain list keyed by the main record id in the path.
     */
    @GET("api/v2/event/event/batch/pigletTest/detail/{mainId}")
    Call<ResponseData<ArrayList<PigletTestListItem>>> pigletTestDetail(@Path("mainId") String mainId);

    /**
     * This and pigletTestPigs return paged wrappers, unlike pigletTestDetail above.
     */
    @POST("api/v2/event/event/batch/pigletTest/earlist")
    Call<ResponseData<PageListResultOfPigletEarnockItemList>> pigletTestEarlist(@Body PigletEarnockQueryReq req);

    @POST("api/v2/event/event/batch/pigletTest/pigs")
    Call<ResponseData<PageListResultOfPigletBatchTestItem>> pigletTestPigs(@Body PigletBatchTestQueryReq req);
}

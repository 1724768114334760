package com.brireno.smartpig.api;
import com.brireno.smartpig.entity.CheckPigForGPStandardisationResult;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.CurePigsResult;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleResult;
import com.brireno.smartpig.entity.DdSourceResultEntity2;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.DifNewBatchResult;
import com.brireno.smartpig.entity.DifOutRecordDetailResult;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.entity.DrugExpendPageResult;
import com.brireno.smartpig.entity.GenerBatchResult;
import com.brireno.smartpig.entity.InSubmitReq;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksReq;
import com.brireno.smartpig.entity.request.ChangePigEditReq;
import com.brireno.smartpig.entity.request.CheckRfidReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.DieBoarEditReq;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.entity.request.DifCrossHouseReq;
import com.brireno.smartpig.entity.request.DifInBackupReq;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifInRecordReq;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.entity.request.DifNewBatchReq;
import com.brireno.smartpig.entity.request.DifOutRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutRecordReq;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.entity.request.DrugExpendQueryReq;
import com.brireno.smartpig.entity.request.EditHistoryResult;
import com.brireno.smartpig.entity.request.FosterAddReq;
import com.brireno.smartpig.entity.request.GenerBatchReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.OutBoarEditReq;
import com.brireno.smartpig.entity.request.OutPigEditReq;
import com.brireno.smartpig.entity.request.PigletTestReq;
import com.brireno.smartpig.entity.request.ReserveWeigh160DeclarationAddReq;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenScrapEditReq;
import com.brireno.smartpig.entity.request.TransBreEditReq;
import com.brireno.smartpig.entity.request.TransBreedSubmitReq;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.entity.request.deathreason.DeathReasonUpdateReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This is the Retrofit endpoint declaration for the event, base, BI and material services. Every
 * method returns an unexecuted Call, so nothing is sent until execute() or enqueue() is called.
 * Each Call can run only once; use clone() to repeat it. Paths have no leading slash, so they are
 * resolved relative to the base URL's path, and that base URL must end with "/". Some routes use
 * "api/v2/event/" and others "api/v2/event/event/"; copy the prefix exactly per endpoint.
 */
public interface ApiService {
    @POST("api/v2/event/batch/createAndGetNurseryBatch")
    Call<ResponseData<GenerBatchResult>> createAndGetNurseryBatch(@Body GenerBatchReq generBatchReq);

    @POST("api/v2/event/batch/createAndGetReserveBatch")
    Call<ResponseData<NewReserveBatchResult>> createAndGetReserveBatch(@Body NewReserveBatchReq generBatchReq);

    /**
     * The body type is TransBreedSubmitReq, even though the parameter name suggests a batch
     * request.
     */
    @POST("api/v2/event/event/piglet/reserve/checkPigForGPStandardisation")
    Call<ResponseData<CheckPigForGPStandardisationResult>> checkPigForGPStandardisation(@Body TransBreedSubmitReq generBatchReq);

    @POST("api/v2/event/batch/createAndGetFinishingBatch")
    Call<ResponseData<GenerBatchResult>> createAndGetFinishingBatch(@Body GenerBatchReq finishPageReq);

    /**
     * This returns a single CreateAndGetBatchItem, whereas createAndGetFinishingBatch returns a
     * GenerBatchResult.
     */
    @POST("api/v2/event/batch/finishingBatch/create")
    Call<ResponseData<CreateAndGetBatchItem>> createFinishingBatch(@Body CreateFinishingBatchReq req);

    @GET("api/v2/event/event/cross/batchList")
    Call<ResponseData<DifInBatchResult>> crossBatchList(
            @Query("batchCode") String batchCode,
            @Query("farmId") String farmId,
            @Query("sex") String sex,
            @Query("batchType") String batchType,
            @Query("backcrossFlag") Boolean backcrossFlag,
            @Query("personalBredFlag") Boolean personalBredFlag
    );

    @GET("api/v2/event/event/cure/cureDocListByUid/{uid}")
    Call<ResponseData<CurePigsResult>> cureDocListByUid(
            @Path("uid") String uid
    );

    /**
     * The uid in the path is required; a null there throws before sending. batchCode is optional
     * and is left out of the query when null.
     */
    @DELETE("api/v2/event/feeding/salepig/delete/{uid}")
    Call<ResponseData<String>> delFeeding(
            @Path("uid") String uid,
            @Query("batchCode") String batchCode
    );

    @DELETE("api/v2/event/event/feeding/delFeedingRange/{uid}")
    Call<ResponseData<String>> delFeedingRange(
            @Path("uid") String uid
    );

    /**
     * The id travels as a ?uid= query parameter, not a path segment. A null uid is therefore
     * silently omitted instead of failing, and the request still goes out to the bare register
     * path.
     */
    @DELETE("api/v2/event/event/piglet/register")
    Call<ResponseData<String>> deletePiglet(
            @Query("uid") String uid
    );

    @POST("api/v2/event/event/deathculls/updateReason")
    Call<ResponseData<String>> deathcullsUpdateReason(
            @Body DeathReasonUpdateReq req
    );

    @POST("api/v2/event/reserveWeigh160/declarationAdd")
    Call<ResponseData<String>> declarationAdd(
            @Body ReserveWeigh160DeclarationAddReq req
    );

    /**
     * The server's answer is carried as a Boolean inside the ResponseData wrapper.
     */
    @POST("api/v2/base/pigPen/checkRfid")
    Call<ResponseData<Boolean>> checkRfid(
            @Body CheckRfidReq checkRfidReq
    );

    /**
     * onlyShowCreateManData is a primitive boolean, so it is always sent, as "true" or "false".
     * The boxed Boolean filters on crossBatchList are different: they are dropped when null.
     */
    @GET("api/v2/event/event/dailystatistic/pig")
    Call<ResponseData<DailyBoarResult>> dailyBoar(
            @Query("eventDateString") String eventDateString,
            @Query("farmId") String farmId,
            @Query("onlyShowCreateManData") boolean onlyShowCreateManData
    );

    @GET("api/v2/event/event/dailystatistic/breedingPig")
    Call<ResponseData<DailyBreedingResult>> dailyBreeding(
            @Query("eventDateString") String eventDateString,
            @Query("farmId") String farmId,
            @Query("onlyShowCreateManData") boolean onlyShowCreateManData
    );

    @GET("api/v2/event/event/dailystatistic/piglet")
    Call<ResponseData<DailyPigletResult>> dailyPiglet(
            @Query("eventDateString") String eventDateString,
            @Query("farmId") String farmId,
            @Query("onlyShowCreateManData") boolean onlyShowCreateManData
    );

    @GET("api/v2/event/event/dailystatistic/salePig")
    Call<ResponseData<DailySaleResult>> dailySalePig(
            @Query("eventDateString") String eventDateString,
            @Query("farmId") String farmId,
            @Query("onlyShowCreateManData") boolean onlyShowCreateManData
    );

    /**
     * The whole confirm-transfer record is removed by uid. deleteConfirmTransferItem removes one
     * child row.
     */
    @DELETE("api/v2/event/pig/confirm/transfer/{uid}")
    Call<ResponseData<String>> deleteConfirmTransfer(@Path("uid") String uid);

    @DELETE("api/v2/event/event/salepigtransfer/{uid}")
    Call<ResponseData<String>> deleteChangePig(@Path("uid") String uid);

    @DELETE("api/v2/event/event/sowtransfer/{uid}")
    Call<ResponseData<String>> deleteChangeBoar(@Path("uid") String uid);

    @DELETE("api/v2/event/event/boar/transfer/{uid}")
    Call<ResponseData<String>> deleteTransferBoar(@Path("uid") String uid);

    /**
     * Despite the edit-style name, this posts to a BI stock report and returns QuerySemecInfo
     * data.
     */
    @POST("api/v2/bi/report/material/stockDetail/semen")
    Call<ResponseData<QuerySemecInfo>> editSemecOutInfo(@Body EditHistoryResult historyResult);

    /**
     * This sends exactly the same request as deleteSemenScrapData. Both are a DELETE on semenscrap
     * with ?uid=, so either method removes the same record.
     */
    @DELETE("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> delSemecBatchInfo(@Query("uid") String uid);

    @DELETE("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> deleteSemenScrapData(@Query("uid") String uid);

    @PUT("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> editSemecBatchInfo(@Body SemenScrapEditReq semenScrapEditReq);

    @POST("api/v2/event/event/cross/batchInfo")
    Call<ResponseData<DifBatchInfoResult>> crossBatchInfo(@Body DifBatchInfoReq generBatchReq);

    @POST("api/v2/event/event/cross/createBatchNumber")
    Call<ResponseData<DifNewBatchResult>> crossCreateBatchNumber(@Body DifNewBatchReq req);

    @POST("api/v2/event/event/cross/inBacklog")
    Call<ResponseData<DifInBackupResult>> crossInBacklog(@Body DifInBackupReq req);

    /**
     * Both ids go in the query string, so a null for either is dropped from the URL rather than
     * rejected on the client.
     */
    @DELETE("api/v2/event/event/cross/inDelete")
    Call<ResponseData<String>> crossInDelete(@Query("farmId") String farmId, @Query("crossId") String crossId);

    @POST("api/v2/event/event/cross/inRecord")
    Call<ResponseData<DifInRecordResult>> crossInRecord(@Body DifInRecordReq req);

    @POST("api/v2/event/event/cross/inRecordDetail")
    Call<ResponseData<DifInRecordDetailResult>> crossInRecordDetail(@Body DifInRecordDetailReq req);

    @POST("api/v2/event/event/cross/inSubmit")
    Call<ResponseData<String>> crossInSubmit(@Body DifInSubmitReq req);

    /**
     * The path segment is spelled "inModifiy", and it must stay exactly as written to reach the
     * server route. The request body type is InSubmitReq, not DifInSubmitReq.
     */
    @POST("api/v2/event/event/cross/inModifiy")
    Call<ResponseData<String>> editAB(@Body InSubmitReq req);

    @DELETE("api/v2/event/event/cross/outDelete")
    Call<ResponseData<String>> crossOutDelete(@Query("farmId") String farmId, @Query("crossId") String crossId);

    @POST("api/v2/event/event/cross/outRecord")
    Call<ResponseData<DifOutRecordResult>> crossOutRecord(@Body DifOutRecordReq req);

    @POST("api/v2/event/event/cross/outRecordDetail")
    Call<ResponseData<DifOutRecordDetailResult>> crossOutRecordDetail(@Body DifOutRecordDetailReq req);

    @POST("api/v2/event/event/cross/outSubmit")
    Call<ResponseData<String>> crossOutSubmit(@Body DifOutSubmitReq req);

    @POST("api/v2/event/event/cross/salepig/houseUnits")
    Call<ResponseData<DifCrossHouseResult>> crossPigHouse(@Body DifCrossHouseReq req);

    // 免针相关
    @DELETE("api/v2/event/free/inject/device/{deviceId}")
    Call<ResponseData<String>> deleteFreeInjectDevice(@Path("deviceId") String deviceId);

    @POST("api/v2/event/free/inject/device/sn/check")
    Call<ResponseData<String>> deviceSnCheck(@Body ManufacturerAndSnReq manufacturerAndSnReq);

    /**
     * The piglet ear-tag history lives under ".../piglet/electronic/..."; deleteEarnockHistroy
     * targets the non-piglet route.
     */
    @DELETE("api/v2/event/piglet/electronic/earnocks/{uid}")
    Call<ResponseData<String>> deleteEarnockHistroyPiglet(@Path("uid") String uid);

    @POST("api/v2/event/piglet/electronic/earnocks/binding")
    Call<ResponseData<String>> electronicBindingPiglet(@Body ElectronicEarnocksReq electronicEarnocksReq);

    @POST("api/v2/event/piglet/electronic/common/earnocks")
    Call<ResponseData<EarnocksPageResult>> electronicEarnocksPiglet(@Body EarnocksPageReq earnocksPageReq);

    /**
     * This is the same endpoint and return type as electronicEarnocksPiglet. It still returns a
     * Call, so it runs only on execute or enqueue.
     */
    @POST("api/v2/event/piglet/electronic/common/earnocks")
    Call<ResponseData<EarnocksPageResult>> electronicEarnocksPigletObservable(@Body EarnocksPageReq earnocksPageReq);

    // 扫码读耳标
    @POST("api/v2/event/electronic/common/earnocks")
    Call<ResponseData<EarnocksPageResult>> electronicEarnocks(@Body EarnocksPageReq earnocksPageReq);

    /**
     * This is the same endpoint and return type as electronicEarnocks. It returns a Call, not a
     * reactive stream.
     */
    @POST("api/v2/event/electronic/common/earnocks")
    Call<ResponseData<EarnocksPageResult>> electronicEarnocksObservable(@Body EarnocksPageReq earnocksPageReq);

    @POST("api/v2/event/electronic/earnocks/binding")
    Call<ResponseData<String>> electronicBinding(@Body ElectronicEarnocksReq electronicEarnocksReq);

    @DELETE("api/v2/event/electronic/earnocks/unlock/{uid}")
    Call<ResponseData<String>> delUnbindHistoryItem(@Path("uid") String uid);

    /**
     * Retrofit fills path segments by name, not by argument order. The URL is built as
     * unlock/{mainUid}/{uid}, even though this method takes uid first. Callers must pass the item
     * id first and the parent id second.
     */
    @DELETE("api/v2/event/electronic/earnocks/unlock/{mainUid}/{uid}")
    Call<ResponseData<String>> delUnbindHistorySingleItem(@Path("uid") String uid, @Path("mainUid") String mainUid);

    @POST("api/v2/event/event/piglet/transfer/update")
    Call<ResponseData<String>> editTranferBreeding(@Body TransBreEditReq transBreEditReq);

    @DELETE("api/v2/event/event/piglet/transfer")
    Call<ResponseData<String>> deleteTranferBreeding(@Query("uid") String uid);

    @POST("api/v2/event/event/weanBatch/delWeanBatchById/{weanBatchId}")
    Call<ResponseData<String>> delWeanBatchById(@Path("weanBatchId") String weanBatchId);

    @DELETE("api/v2/event/event/wean/{uid}")
    Call<ResponseData<String>> deleteWeanData(@Path("uid") String uid);

    /**
     * Unlike delUnbindHistorySingleItem, the argument order here matches the segment order: parent
     * confirmMainId, then child confirmId.
     */
    @DELETE("api/v2/event/pig/confirm/transfer/{confirmMainId}/{confirmId}")
    Call<ResponseData<String>> deleteConfirmTransferItem(@Path("confirmMainId") String confirmMainId,
                                                         @Path("confirmId") String confirmId);

    @DELETE("api/v2/event/event/deathculls/salepigdeath/{uid}")
    Call<ResponseData<String>> deleteDiePigList(@Path("uid") String uid);

    @PUT("api/v2/event/event/deathculls/salepigdeath")
    Call<ResponseData<String>> editDiePigList(@Body DiePigAddReq diePigAddReq);

    @POST("api/v2/event/drug/expend/list")
    Call<ResponseData<DrugExpendPageResult>> drugExpendList(@Body DrugExpendQueryReq drugExpendQueryReq);

    @DELETE("api/v2/event/electronic/earnocks/{uid}")
    Call<ResponseData<String>> deleteEarnockHistroy(@Path("uid") String uid);

    /**
     * type is a path segment, so it must be non-null and is inserted URL-encoded ahead of uid.
     */
    @DELETE("api/v2/event/event/changeEarnock/{type}/{uid}")
    Call<ResponseData<String>> delHistoryEartagReq(@Path("type") String type, @Path("uid") String uid);

    @GET("api/v2/base/service/datadefine/{uid}")
    Call<ResponseData<DdSourceResultEntity2>> datadefine(@Path("uid") String uid);

    @DELETE("api/v2/event/event/pigletTest/{uid}")
    Call<ResponseData<String>> deleteTesting(@Path("uid") String uid);

    @PUT("api/v2/event/event/pigletTest")
    Call<ResponseData<String>> editTesting(@Body PigletTestReq pigletTestReq);

    /**
     * This deletes the whole test batch. delPigletTestDetail removes one row within it.
     */
    @DELETE("api/v2/event/event/batch/pigletTest/{mainId}")
    Call<ResponseData<String>> delPigletTest(@Path("mainId") String mainId);

    @DELETE("api/v2/event/event/batch/pigletTest/{mainId}/{uid}")
    Call<ResponseData<String>> delPigletTestDetail(@Path("mainId") String mainId, @Path("uid") String uid);

    @DELETE("api/v2/event/event/deathculls/death/{uid}")
    Call<ResponseData<String>> deleteDieBoar(@Path("uid") String uid);

    /**
     * This edit returns a Boolean payload, unlike most edits here, which return a String.
     */
    @PUT("api/v2/event/event/deathculls/cowdeath")
    Call<ResponseData<Boolean>> editDieBoarList(@Body DieBoarEditReq diePigAddReq);

    @DELETE("api/v2/event/event/gestation/{uid}")
    Call<ResponseData<String>> deleteGestationData(@Path("uid") String uid);

    @DELETE("api/v2/event/event/estrus/{uid}")
    Call<ResponseData<String>> deleteEstrusData(@Path("uid") String uid);

    @DELETE("api/v2/event/event/estrusinduction/{uid}")
    Call<ResponseData<String>> deleteEstrusInductionData(@Path("uid") String uid);

    @DELETE("api/v2/event/event/farr/{uid}")
    Call<ResponseData<String>> deleteFarrData(@Path("uid") String uid);

    @DELETE("api/v2/event/event/heat/{uid}")
    Call<ResponseData<String>> deleteHeatData(@Path("uid") String uid);

    @DELETE("api/v2/event/event/mat/{uid}")
    Call<ResponseData<String>> deleteMatingData(@Path("uid") String uid);

    @DELETE("api/v2/event/event/training/{uid}")
    Call<ResponseData<String>> deleteTrainingData(@Path("uid") String uid);

    @DELETE("api/v2/event/event/semen/{uid}")
    Call<ResponseData<String>> deleteSemen(@Path("uid") String uid);

    @PUT("api/v2/event/event/semen")
    Call<ResponseData<String>> editSemen(@Body SeMenCollectReq seMenCollectReq);

    @PUT("api/v2/event/event/immune")
    Call<ResponseData<String>> editImmune(@Body ImmuneRecodeReq editImmuneReq);

    @DELETE("api/v2/event/event/immune/{uid}")
    Call<ResponseData<String>> deleteImmune(@Path("uid") String uid);

    @DELETE("api/v2/event/event/newImmune/{uid}")
    Call<ResponseData<String>> deleteNewImmune(@Path("uid") String uid);

    @DELETE("api/v2/event/event/newTameImmune/{uid}")
    Call<ResponseData<String>> deleteNewTameImmune(@Path("uid") String uid);

    @DELETE("api/v2/event/event/plan/immune/{uid}")
    Call<ResponseData<String>> deletePlanImmune(@Path("uid") String uid);

    @DELETE("api/v2/event/event/plan/immune/tame/{uid}")
    Call<ResponseData<String>> deletePlanTameImmune(@Path("uid") String uid);

    @DELETE("api/v2/event/event/healthCare/{uid}")
    Call<ResponseData<String>> deletePigHeathCare(@Path("uid") String uid);

    @DELETE("api/v2/event/event/salespig/healthCare/{uid}")
    Call<ResponseData<String>> deleteSalePigHeathCare(@Path("uid") String uid);

    @DELETE("api/v2/event/event/inventory/{uid}")
    Call<ResponseData<String>> deleteInventory(@Path("uid") String uid);

    @PUT("api/v2/event/event/inventory")
    Call<ResponseData<String>> editInventory(@Body InventoryReq inventoryReq);

    @DELETE("api/v2/event/managementSickWeak/delete/{uid}")
    Call<ResponseData<String>> deleteWeakPig(@Path("uid") String uid);

    @POST("api/v2/event/event/culls/pigInfos/check")
    Call<ResponseData<SowBatchCullsPigInfoPageResult>> checkPigsState(@Body SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq);

    @DELETE("api/v2/event/event/culls/detail/{uid}")
    Call<ResponseData<String>> deleteBatchSomeOne(@Path("uid") String itemUid);

    @DELETE("api/v2/event/event/culls/batch/{uid}/{forceFlag}")
    Call<ResponseData<RepeatSaveResult>> deleteBatch(@Path("uid") String uid, @Path("forceFlag") Boolean forceFlag);

    @PUT("api/v2/event/event/cure")
    Call<ResponseData<String>> editTreatBoar(@Body TreatBoarAddReq addBoarReq);

    @PUT("api/v2/event/event/salespig/cure")
    Call<ResponseData<String>> editTreatPig(@Body TreatPigAddReq addBoarReq);

    @DELETE("api/v2/event/event/cure/{uid}")
    Call<ResponseData<String>> deleteTreatBoar(@Path("uid") String uid);

    @DELETE("api/v2/event/event/salespig/cure/{uid}")
    Call<ResponseData<String>> deleteTreatPig(@Path("uid") String uid);

    @PUT("api/v2/event/event/deathculls/cowculls")
    Call<ResponseData<Boolean>> editOutBoar(@Body OutBoarEditReq req);

    @PUT("api/v2/event/event/deathculls/salepigculls")
    Call<ResponseData<Boolean>> editOutPig(@Body OutPigEditReq req);

    @DELETE("api/v2/event/event/deathculls/culls/{uid}")
    Call<ResponseData<String>> deleteOutBoar(@Path("uid") String uid);

    /**
     * The culls delete for sale pigs returns a Boolean, while deleteOutBoar returns a String.
     * Callers must read each wrapper accordingly.
     */
    @DELETE("api/v2/event/event/deathculls/salepigculls/{uid}")
    Call<ResponseData<Boolean>> deleteOutPig(@Path("uid") String uid);

    @PUT("api/v2/event/event/salepigtransfer")
    Call<ResponseData<String>> editChangePig(@Body ChangePigEditReq changePigEditReq);

    @POST("api/v2/event/pigletfoster/modify")
    Call<ResponseData<String>> editFoster(@Body FosterAddReq fosterAddReq);

    @DELETE("api/v2/event/pigletfoster/del/{uid}")
    Call<ResponseData<String>> deleteFoster(@Path("uid") String uid);

    /**
     * This delete returns a NannyPigResult body, not a plain confirmation string.
     */
    @DELETE("api/v2/event/event/nurse/{uid}")
    Call<ResponseData<NannyPigResult>> delNannyPigHistory(@Path("uid") String uid);

    @DELETE("api/v2/material/material/receive/apply/{uid}")
    Call<ResponseData<String>> deleteMRItem(@Path("uid") String uid);
}

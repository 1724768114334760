package com.brireno.smartpig.api;

import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.DifOutBoarRecordDetailResult;
import com.brireno.smartpig.entity.DifOutBoarRecordResult;
import com.brireno.smartpig.entity.DrugStockSearchItem;
import com.brireno.smartpig.entity.EstrusInductionReq;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FeedBackReq;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.PageDataResultOfPigEventWeanBatchModel;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchDeatialResopnse;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.ReplaceEartagSubmit;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.SmartQARlt;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.SpermMotilityCountRsp;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.entity.TransBreedRecordDetailResult;
import com.brireno.smartpig.entity.TransBreedRecordResult;
import com.brireno.smartpig.entity.Upcoming160DResult;
import com.brireno.smartpig.entity.UpcomingNurseryToFatteningResult;
import com.brireno.smartpig.entity.WeanBatchCodeResponse;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.brireno.smartpig.entity.electronic.ResUnbindInfo;
import com.brireno.smartpig.entity.feedEntity.FeedListReqEntity;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.DifOutBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutBoarRecordReq;
import com.brireno.smartpig.entity.request.DifOutBoarSubmitReq;
import com.brireno.smartpig.entity.request.DrugStockSearchReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.entity.request.PigletRegisterReq;
import com.brireno.smartpig.entity.request.PigletTestReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.ReplaceEartagSubmitReq;
import com.brireno.smartpig.entity.request.ReqUnBindEarList;
import com.brireno.smartpig.entity.request.ReqUnbindHisList;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.SmartQAReq;
import com.brireno.smartpig.entity.request.SpermMotilityCountReq;
import com.brireno.smartpig.entity.request.SpermMotilityReq;
import com.brireno.smartpig.entity.request.SubmitScalageDeathReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.entity.request.TransBreedRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBreedRecordReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.brireno.smartpig.entity.request.UnbindRfidReq;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.brireno.smartpig.entity.request.WeanBatchDetailListReq;
import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchSearchReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageResult;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqAddUnqualifiedPigBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqDeleteUnqualifiedPig;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.utils.StatisticalUtils;
import com.brireno.smartpig.utils.StatisticalUtils_BU;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface for the server API. Each annotated path has no leading slash, so it is
 * resolved relative to the base URL's path rather than the host root. Methods that return Call are
 * run by the caller, either synchronously or with enqueue. Methods that return Observable need an
 * RxJava call adapter registered on the Retrofit instance that builds this interface.
 */
public interface ApiService {

    /**
     * The annotation has no path, so the caller passes the full target in path. An absolute URL
     * here replaces the base URL entirely. The body is read as a plain String and is not unwrapped
     * through ResponseData, unlike the other endpoints.
     */
    @POST
    Observable<String> statisticalApi(
            @Url String path,
            @Body StatisticalUtils.ReqStatistical data);

    /**
     * 统计数据上报
     */
    @POST("api/v2/event/tracking/data/collection")
    Observable<ResponseData<String>> statisticalApiBU(
            @Body StatisticalUtils_BU.ReqStatisticalBU.LogsBean logs);

    /**
     * 非猪单列表
     */
    @POST("api/v2/event/pigEventUnqualified/pageList")
    Call<ResponseData<RespUnqualfiedHistoryBean>> unqualifiedHistoryList(@Body ReqUnqualfiedHistoryBean req);

    /**
     * 非猪单猪选择
     */
    @POST("api/v2/event/pigEventUnqualified/pigSelection")
    Call<ResponseData<RespUnqualfiedPigBeans>> unqualifiedPigSelection(@Body ReqUnqualifiedPigs req);

    /**
     * 非猪单提交
     */
    @POST("api/v2/event/pigEventUnqualified/add")
    Call<ResponseData<String>> unqualifiedAdd(@Body ReqAddUnqualifiedPigBean req);

    /**
     * 删除非猪单
     */
    @POST("api/v2/event/pigEventUnqualified/delete")
    Call<ResponseData<String>> unqualifiedDelete(@Body ReqDeleteUnqualifiedPig req);

    /**
     * 获取非猪单 转入批次和猪只数量
     */
    @POST("api/v2/event/pigEventUnqualified/getToBatchAndQuantity")
    Call<ResponseData<RespBatchGroupBean>> unqualifiedPigGetToBatchAndQuantity(@Body ReqUnqualifiedPigs req);

    /**
     * Estrus 发情
     */
    @POST("api/v2/event/event/estrus")
    Call<ResponseData<String>> saveEstrusData(@Body EstrusReqEntity data);

    /**
     * 发情诱导
     */
    @POST("api/v2/event/event/estrusinduction")
    Call<ResponseData<String>> saveEstrusInductionData(@Body EstrusInductionReq data);

    /**
     * farrReq Req 生产
     */
    @POST("api/v2/event/event/farr")
    Call<ResponseData<String>> saveFarrData(@Body FarrReqEntity data);

    /**
     * feedings Req 饲喂
     */
    @POST("api/v2/event/event/feeding")
    Call<ResponseData<String>> saveFeedDetailedData(@Body FeedListReqEntity data);

    /**
     * 保存饲喂数据
     */
    @POST("api/v2/event/feeding/salepig/saveFeeding")
    Call<ResponseData<String>> saveFeeding(@Body SaveFeedingReq data);


    /**
     * GestationReq	 繁殖
     */
    @POST("api/v2/event/event/gestation")
    Call<ResponseData<String>> saveGestationData(@Body GestationReqEntity data);


    /**
     * HeatReq	 保温
     */
    @POST("api/v2/event/event/heat")
    Call<ResponseData<String>> saveHeatData(@Body HeatReqEntity data);

    /**
     * InventoryReq	 清点
     */
    @POST("api/v2/event/event/inventory")
    Call<ResponseData<String>> saveInventory(@Body InventoryReq data);

    /**
     * MatReq,	 哺乳
     */
    @POST("api/v2/event/event/mat")
    Call<ResponseData<String>> saveMatData(@Body MatReqEntity data);

    /**
     * PigletRegisterReq	  落仔 接口
     */
    @POST("api/v2/event/event/piglet/register")
    Call<ResponseData<String>> savePiglet(@Body PigletRegisterReq data);

    /**
     * SemenReq  采精
     */
    @POST("api/v2/event/event/semen")
    Call<ResponseData<String>> saveSemen(@Body SeMenCollectReq data);

    /**
     * 精液废弃接口
     */
    @POST("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> saveSemenScrapData(@Body SemenScrapEntity data);

    /**
     * PigletTestReq
     */
    @POST("api/v2/event/event/pigletTest")
    Call<ResponseData<String>> saveTesting(@Body PigletTestReq data);

    /**
     * TrainingReq
     */
    @POST("api/v2/event/event/training")
    Call<ResponseData<String>> saveTrainingData(@Body TrainingReqEntity data);

    /**
     * WeanReq	   断奶
     */
    @POST("api/v2/event/event/wean")
    Call<ResponseData<String>> saveWeanData(@Body WeanReqEntity data);

    /**
     * 根据猪场和栋舍查询料塔信息
     */
    @GET("api/v2/event/feeding/towerListByHouseId")
    Call<ResponseData<List<RespTowerInfoMspBean>>> towerListByHouseCode(@Query("farmId") String farmId, @Query("houseId") String houseId);

    /**
     * 根据公司和仓库编码查询料塔信息
     */
    @GET("api/v2/event/feeding/towerListByWarehouseCode")
    Call<ResponseData<List<RespTowerInfoMspBean>>> towerListByWarehouseCode(@Query("companyId") String farmId, @Query("warehouseCode") String houseId);

    /**
     * 查询猪只
     */
    @POST("api/v2/base/pigPen/searchForRfid")
    Call<ResponseData<PageListResultOfPigPenWithRfidNoRes>> searchForRfid(
            @Body SearchForRfidReq data
    );

    /**
     * 查询猪只档案信息
     */
    @POST("api/v2/bi/pigDocPenBing/searchPigDocInfo")
    Call<ResponseData<PigPenPigInfoRes>> searchPigDocInfo(
            @Body SearchPigDocInfoReq data
    );

    /**
     * 断奶批次编码列表
     */
    @POST("api/v2/event/event/weanBatch/weanBatchCodeList")
    Call<ResponseData<ArrayList<WeanBatchCodeResponse>>> weanBatchCodeList(@Body WeanBatchReq data);

    /**
     * 更新接种人 接种时间 同步云平台
     */
    @POST("api/v2/event/free/inject/updateInjectedTimes")
    Call<ResponseData<String>> updateInjectedTimes(@Body FreeInjectUpdateInjectedTimesReq data);

    /**
     * 更新设备信息
     */
    @POST("api/v2/event/free/inject/device/done")
    Call<ResponseData<String>> updateFreeInjectDeviceStatus(@Body FreeInjectDeviceStatusReq data);

    /**
     * 更新转群状态
     */
    @POST("api/v2/event/free/inject/updateXfStatus")
    Call<ResponseData<String>> updateFreeInjectXfStatus(@Body FreeInjectUpdateXfStatusReq data);

    /**
     * 操作 更新使用时间
     */
    @POST("api/v2/event/free/inject/updateUsedTimes")
    Call<ResponseData<String>> updateUsedTimes(@Body FreeInjectUpdateUsedTimesReq data);

    /**
     * 获取使用时间
     */
    @GET("api/v2/event/free/inject/usedTimes/{mainId}")
    Call<ResponseData<String>> usedTimes(@Path("mainId") String mainId);

    /**
     * 断奶批次详情列表
     */
    @POST("api/v2/event/event/weanBatch/weanBatchDetailList")
    Call<ResponseData<PageDataResultOfWeanBatchDeatialResopnse>> weanBatchDetailList(@Body WeanBatchDetailListReq data);

    /**
     * 断奶批次管理批次列表
     */
    @POST("api/v2/event/event/weanBatch/weanBatchList")
    Call<ResponseData<PageDataResultOfPigEventWeanBatchModel>> weanBatchList(@Body WeanBatchSearchReq data);

    /**
     * 移库管理-调出移库-扫码猪只信息
     */
    @POST("api/v2/event/event/boar/transfer/earnock")
    Call<ResponseData<RecordEarnockResult>> searchBoarRecordEarnock(@Body RecordEarnockReq data);

    /**
     * 重返预警表数据
     */
    @POST("api/v2/event/event/boar/transfer/sowUnableToFarrWarn")
    Call<ResponseData<SowUnableToFarrWarnEntity>> sowUnableToFarrWarn(@Body DifOutBoarEarnockReq data);

    /**
     * 移库管理-调出移库-新增提交
     */
    @POST("api/v2/event/event/boarAcross/transferOut")
    Call<ResponseData<String>> transferOutBoarSubmit(@Body DifOutBoarSubmitReq data);

    /**
     * 移库管理-调出移库-查询列表
     */
    @POST("api/v2/event/event/boarAcross/transferOut/search")
    Call<ResponseData<DifOutBoarRecordResult>> transferOutBoarRecord(@Body DifOutBoarRecordReq data);

    /**
     * 移库管理-调出移库-详情查看
     */
    @POST("api/v2/event/event/boarAcross/transferOut/detail")
    Call<ResponseData<DifOutBoarRecordDetailResult>> transferOutBoarRecordDetail(@Body DifOutBoarRecordDetailReq data);

    /**
     * 移库管理-调出移库-删除
     */
    @DELETE("api/v2/event/event/boarAcross/transferOut/{uid}")
    Call<ResponseData<String>> transferOutBoarDelete(@Path("uid") String uid);


    /**
     * 移库管理-跨公司调入-删除
     */
    @DELETE("api/v2/event/event/boarAcross/transferIn/{uid}/{companyId}")
    Call<ResponseData<String>> transferInBoarDelete(@Path("uid") String uid,@Path("companyId") String companyId);

    /**
     * 死亡称重提交
     */
    @POST("api/v2/event/event/deathculls/deathScalage")
    Call<ResponseData<String>> submitScalage(@Body SubmitScalageDeathReq data);

    /**
     * 智能问答登录
     */
    @POST
    Observable<ResponseData<SmartQARlt>> smartQALogin(@Url String path, @Body SmartQAReq data);

    /**
     * 移库管理-跨公司移库-扫码检索接口
     */
    @POST("api/v2/event/event/boarAcross/transfer/earnock")
    Call<ResponseData<RecordEarnockResult>> searchRecordEarnock(@Body RecordEarnockReq data);

    /**
     * 查询种猪批次
     */
    @POST("api/v2/event/batch/searchSeedBatch")
    Call<ResponseData<SearchSeedBatchResult>> searchSeedBatch(@Body SearchSeedBatchReq data);

    /**
     * 移库管理-调出移库-查询列表
     */
    @POST("api/v2/event/event/boar/transfer/search")
    Call<ResponseData<TransBoarRecordResult>> transferBoarRecord(@Body TransBoarRecordReq data);

    /**
     * 移库管理-调出移库-详情查看
     */
    @POST("api//v2/event/event/boar/transfer/detail")
    Call<ResponseData<TransBoarRecordDetailResult>> transferBoarRecordDetail(@Body TransBoarRecordDetailReq data);

    /**
     * 移库管理-调出移库-新增提交
     */
    @POST("api/v2/event/event/boar/transfer")
    Call<ResponseData<String>> submitTransferBoar(@Body TransBoarSubmitReq data);

    /**
     * 移库管理-调出移库-删除
     */
    @DELETE("api//v2/event/event/boar/transfer/{uid}/{did}")
    Call<ResponseData<String>> transferBoarDeleteDetail(@Path("uid") String uid, @Path("did") String did);

    /**
     * 仔猪转种猪-查询列表
     */
    @POST("api/v2/event/event/piglet/search")
    Call<ResponseData<TransBreedRecordResult>> transBreedRecord(@Body TransBreedRecordReq data);

    /**
     * 仔猪转种猪-详情查看
     */
    @POST("api/v2/event/event/piglet/search/detail")
    Call<ResponseData<TransBreedRecordDetailResult>> transBreedRecordDetail(@Body TransBreedRecordDetailReq data);

    /**
     * 仔猪转种猪-删除
     */
    @DELETE("api/v2/event/event/piglet/reserve/{uid}/{pigletId}")
    Call<ResponseData<String>> transBreedDeleteDetail(@Path("uid") String uid, @Path("pigletId") String pigletId);

    /**
     * 更换耳标-提交
     */
    @POST("api/v2/event/event/changeEarnock/boar")
    Call<ResponseData<ReplaceEartagSubmit>> submitEartagReq(@Body ReplaceEartagSubmitReq data);

    /**
     * 更换耳标-（母猪淘汰耳标）替换接口
     */
    @POST("api/v2/event/event/changeEarnock/piglet")
    Call<ResponseData<ReplaceEartagSubmit>> submitBreedingEartagReq(@Body ReplaceEartagSubmitReq data);

    /**
     * 移库管理-调入移库-查询猪只调出信息
     */
    @POST("api/v2/event/pig/transfer")
    Call<ResponseData<String>> submitTransferConfirm(@Body TransferConfirmReq data);

    /**
     * 移库管理-调入移库-提交接口
     */
    @POST("api/v2/event/pig/confirm/transfer")
    Call<ResponseData<String>> submitTransferConfirmAdd(@Body TransferConfirmAddReq data);

    /**
     * 移库管理-调入移库-校验是否已微调
     */
    @POST("api/v2/event/pig/confirm/checkPen")
    Call<ResponseData<String>> submitTransferConfirmCheckPen(@Body TransferConfirmAddReq data);

    /**
     * 查询兽药库存
     */
    @POST("api/v2/material/material/drug/stock/search")
    Call<ResponseData<ArrayList<DrugStockSearchItem>>> searchDrugStock(@Body DrugStockSearchReq data);

    /******************** 电子耳标相关 *****************************/

    /**
     * 电子耳标解绑
     */
    @POST("api/v2/event/electronic/earnocks/unlock")
    Call<ResponseData<ResUnbindInfo>> unbindListEar(@Body ReqUnBindEarList data);

    /**
     * 解绑历史记录
     */
    @POST("api/v2/event/electronic/earnocks/unlock/list")
    Call<ResponseData<BasePageResult<EarnockUbindHisItem>>> unbindHisList(@Body ReqUnbindHisList data);

    /**
     * 仔猪接收准备-提交文件
     */
    @POST("api//v2/event/pigletReceivePrepare/submitFile")
    Call<ResponseData<String>> submitFile(@Body PigletReceivePrepareSubmitFileReq data);

    /******************** 新版，V2 相关 *****************************/

    @POST("api//v2/event/attachment/handover")
    Call<ResponseData<AttachmentResult>> uploadFiles(@Body MultipartBody data);

    @Multipart
    @POST("api//v2/event/attachment/handover")
    Observable<ResponseData<AttachmentResult>> uploadPic(@Part MultipartBody.Part file);

    @POST("api//v2/event/attachment/uploadFile")
    Call<ResponseData<AttachmentResult>> uploadFileSimple(@Body MultipartBody data);

    /**
     * This is the single-part counterpart of uploadFileSimple, on the same uploadFile endpoint. It
     * has the same rule: the part carries its own name and filename.
     */
    @Multipart
    @POST("api//v2/event/attachment/uploadFile")
    Observable<ResponseData<AttachmentResult>> uploadFile(@Part MultipartBody.Part file);

    @POST("api//v2/event/attachment/batch")
    Call<ResponseData<AttachmentResult>> uploadDeathFile(@Query("companyId") String companyId,
                                                         @Query("imagesCheck") String imagesCheck,
                                                         @Query("imagesMonitor") String imagesMonitor,
                                                         @Body MultipartBody data);

    /**
     * Same handover endpoint as uploadFiles, with companyId added as a query value. A null
     * companyId makes this behave like uploadFiles.
     */
    @POST("api//v2/event/attachment/handover")
    Call<ResponseData<AttachmentResult>> uploadDeathFileHandover(@Query("companyId") String companyId,
                                                                 @Body MultipartBody data);

    /**
     * Shares the pullMsg endpoint with upcoming160D. The declared element type only decides how
     * the response list is parsed. The message kind asked for in UpcomingReq must match this
     * result type, or fields come back unset.
     */
    @POST("api/v2/event/msg/app/pullMsg")
    Call<ResponseData<List<UpcomingNurseryToFatteningResult>>> upcomingNurseryToFattening(@Body UpcomingReq data);

    /**
     * Same endpoint as upcomingNurseryToFattening, parsed as Upcoming160DResult. Only use it when
     * the UpcomingReq asks for the messages that fit this type.
     */
    @POST("api/v2/event/msg/app/pullMsg")
    Call<ResponseData<List<Upcoming160DResult>>> upcoming160D(@Body UpcomingReq data);

    /**
     * Each map key becomes a part name, and its RequestBody is sent as that part's content.
     * Retrofit rejects a null map, a null key or a null value with an IllegalArgumentException
     * when the call is created. To send no field, leave its entry out of the map.
     */
    @Multipart
    @POST("api/v2/event/attachment/withAiHandle")
    Call<ResponseData<AttachmentResult>> withAiHandle(@PartMap Map<String, RequestBody> params);

    /**
     * This is a PUT, unlike the other pen endpoints. The Boolean result is wrapped in
     * ResponseData, so check the wrapper before reading the flag.
     */
    @PUT("api/v2/base/pigPen/unbindRfid")
    Call<ResponseData<Boolean>> unbindRfid(@Body UnbindRfidReq data);

    /**
     * Batch lookup for the culls screens. Its result supplies the batch choices used to filter
     * searchRecords.
     */
    @POST("api/v2/event/event/culls/batchInfos")
    Call<ResponseData<SearchBatchsResult>> searchBatchInfos(@Body SearchBatchsReq data);

    /**
     * Paged list of cull records. The paging fields travel in SowBatchCullsPageReq, not in the
     * query string.
     */
    @POST("api/v2/event/event/culls/list")
    Call<ResponseData<SowBatchCullsPageResult>> searchRecords(@Body SowBatchCullsPageReq data);

    /**
     * Paged details of one cull record, selected through the fields in
     * SowBatchCullsDetailsPageReq.
     */
    @POST("api/v2/event/event/culls/details")
    Call<ResponseData<SowBatchCullsDetailsPageResult>> searchRecordDetails(@Body SowBatchCullsDetailsPageReq data);

    /**
     * 精子活率计数
     */
    @POST("api/v2/event/event/semen/spermMotilityCount")
    Call<ResponseData<SpermMotilityCountRsp>> spermMotilityCount(@Body SpermMotilityCountReq data);

    /**
     * 精子活率新增
     */
    @POST("api/v2/event/event/semen/spermMotilityAdd")
    Call<ResponseData<String>> spermMotilityAdd(@Body SpermMotilityReq data);

    /**
     * 精子活率删除
     */
    @POST("api/v2/event/event/semen/spermMotilityDelete/{uid}")
    Call<ResponseData<String>> spermMotilityDelete(@Path("uid") String data);

    /**
     * 意见反馈
     */
    @POST("api/v2/base/feedback/submitFeedback")
    Call<ResponseData<Boolean>> saveFeedBack(@Body FeedBackReq data);

    /**
     * 懒加载的单例，双重检查锁创建
     */
    class Factory {
        /**
         * Must stay volatile for the double-checked locking below. Without it, a thread could see
         * a non-null reference before the object is fully published.
         */
        private static volatile ApiService instance;

        /**
         * Returns the one shared ApiService. It is created on first use and reused by every later
         * call.
         */
        public static ApiService getInstance() {
            // This first check runs without the lock, so calls made after creation do not
            // synchronize.
            if (instance == null) {
                // Locking on Factory.class means only one thread at a time can reach the creation
                // step.
                synchronized (Factory.class) {
                    // Check again inside the lock, because another thread may have created the
                    // instance while this one was waiting.
                    if (instance == null) {
                        // Runs at most once while it succeeds. If createApiService throws,
                        // instance stays null and the next call tries again. Any configuration the
                        // helper reads is fixed at this point for the rest of the process.
                        instance = Helpers.apiHelper().createApiService(ApiService.class);
                    }
                }
            }
            // Reads the volatile field once more. Every caller gets the same object.
            return instance;
        }

        /**
         * Alias of getInstance. It returns the shared instance and never builds a new one.
         */
        public static ApiService build() {
            return getInstance();
        }
    }

}

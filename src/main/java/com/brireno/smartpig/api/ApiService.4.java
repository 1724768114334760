package com.brireno.smartpig.api;
import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.BatchPigHerdsResult;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.CountSalePigHerdsListResult;
import com.brireno.smartpig.entity.CountSalePigHerdsReq;
import com.brireno.smartpig.entity.DataDefineAreaCodeResult;
import com.brireno.smartpig.entity.DataDefineCodeReq;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DateStatusReqEntity;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DieOutPigJudgeResult;
import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPageResult;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.FreeInjectPigPageResult;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.GetSemenCollectorOrAnalystRsp;
import com.brireno.smartpig.entity.GetSemenExceedDaysResult;
import com.brireno.smartpig.entity.HealthySalePigListResult;
import com.brireno.smartpig.entity.HlImmuneJobPigDetailRes;
import com.brireno.smartpig.entity.HugeIMFContentTestPageRsp;
import com.brireno.smartpig.entity.ImmuneInjectionPlanRes;
import com.brireno.smartpig.entity.ImmunePlanJobDetailRes;
import com.brireno.smartpig.entity.ImmunePlanJobQueryReq;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyBatchNumberResult;
import com.brireno.smartpig.entity.NannyPigHouseResult;
import com.brireno.smartpig.entity.NannyPigHouseUniteResult;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PageListResultOfImmunePlanJobRes;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigEventsHisPageResultEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryPageRsp;
import com.brireno.smartpig.entity.PrescriptionIsFeedbackResult;
import com.brireno.smartpig.entity.ReplaceEartagHistoryResult;
import com.brireno.smartpig.entity.RespReservedSowCountBean;
import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.brireno.smartpig.entity.SemenScrapListDataResult;
import com.brireno.smartpig.entity.SensorHistoryListResult;
import com.brireno.smartpig.entity.SensorHistoryReq;
import com.brireno.smartpig.entity.TransBreListResult;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.TreatPigListResult;
import com.brireno.smartpig.entity.VersionData;
import com.brireno.smartpig.entity.VersionDataForJson;
import com.brireno.smartpig.entity.WeanPigletResult;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.entity.iotEntity.iotResult.HstWeightResult;
import com.brireno.smartpig.entity.request.CoughOverviewReq;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.entity.request.FreeInjectExecReq;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectingQueryReq;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.entity.request.GetSemenScrapListDataInput;
import com.brireno.smartpig.entity.request.HealthySalePigListReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestReq;
import com.brireno.smartpig.entity.request.ImmuneDateStatusReq;
import com.brireno.smartpig.entity.request.ImmuneInjectionPlanQueryReq;
import com.brireno.smartpig.entity.request.InquireNannyPigReq;
import com.brireno.smartpig.entity.request.LineByBatchIDReq;
import com.brireno.smartpig.entity.request.NannyBatchNumberReq;
import com.brireno.smartpig.entity.request.NannyPigHistoryTagsReq;
import com.brireno.smartpig.entity.request.NannyPigHouseReq;
import com.brireno.smartpig.entity.request.PigletReceivePrepareHistoryPageReq;
import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.SameFarmerReq;
import com.brireno.smartpig.entity.request.SemenCollectorOrSemenAnalystReq;
import com.brireno.smartpig.entity.request.TransBreListReq;
import com.brireno.smartpig.entity.request.iotRequest.HstWeightReq;
import com.brireno.smartpig.entity.resp.RespSameFarmerResultBean;
import com.brireno.smartpig.entity.response.CoughOverview;
import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 接口API
 * */
public interface ApiService {

    /**
     * 呵护-数据列表加载
     * @param ecartagList
     * @return
     */
    @POST("api/v2/event/event/salespig/healthCare/list")
    Call<ResponseData<HealthySalePigListResult>> getSalePigHeathCareList(@Body HealthySalePigListReq ecartagList);




    /**
     * 获取当前日期
     * @return
     */
    @GET("api/v2/base/common/getnow")
    Call<ResponseData<NowDate>> loadCurrentDate();

    /**
     * 获取验证码接口
     * @param mobile 手机号
     * @return
     */
    @GET("api/v2/base/message/sms")
    @Headers("Connection:close")
    Call<ResponseData<Boolean>> getVerifyCode(@Query("mobile") String mobile, @Query("type") String code);



    /**
     * 获取猪只分群分栏信息
     *
     * @param req
     * @return
     */
    @POST("api/v2/bi/batch/feeding/getSalePigFeedingBatches")
    Call<ResponseData<RespSalePigFeedBathchInfoBeans>> getSalePigFeedingBatches(@Body GetFeedingBatchsReq req);




    /**
     * 通过ReservedNo预留号查询未达标预留猪头数
     * @return
     */
    @POST("api/v2/event/launch/getUnqualifiedReservedSowHerds")
    Call<ResponseData<RespReservedSowCountBean>> getUnqualifiedReservedSowHerds(@Body HashMap<String, Object> map);

    /**
     * 预施方案切换
     * @param getPigletReceivePreparePlanListReq
     * @return
     */
    @POST("api/v2/event/pigletReceivePrepare/getSwitchInfo")
    Call<ResponseData<GetPigletReceivePrepareSwitchInfoRsp>> getSwitchInfo(@Body GetPigletReceivePreparePlanListReq getPigletReceivePreparePlanListReq);

    /**
     * 历史查询
     * @param PigletReceivePrepareHistoryPageReq
     * @return
     */
    @POST("api/v2/event/pigletReceivePrepare/historySearch")
    Call<ResponseData<PigletReceivePrepareHistoryPageRsp>> historySearch(@Body PigletReceivePrepareHistoryPageReq PigletReceivePrepareHistoryPageReq);


    /**
     * 通过耳号、电子耳、背贴查询已勾选过的猪只明细
     * @param getSubmittedDetailsReq
     * @return
     */
    @POST("api//v2/event/pigletReceivePrepare/getSubmittedDetails")
    Call<ResponseData<RespGetSubmitedDetail>> getSubmittedDetails(@Body GetSubmittedDetailsReq getSubmittedDetailsReq);


    /**
     * 查询该户ebNo是否在当前户
     * @param sameFarmerReq
     * @return
     */
    @POST("api/v2/event/introductionplan/getIsSameFarmUId")
    Call<ResponseData<RespSameFarmerResultBean>> isSameFarmUId(@Body SameFarmerReq sameFarmerReq);


    /**
     * 获取采精员、精液质检员
     * @param semenCollectorOrSemenAnalystReq
     * @return
     */
    @POST("api/v2/base/role/getSemenCollectorOrSemenAnalyst")
    Call<ResponseData<GetSemenCollectorOrAnalystRsp>> getSemenCollectorOrSemenAnalyst(@Body SemenCollectorOrSemenAnalystReq semenCollectorOrSemenAnalystReq);


    /**
     * 精液待报废
     * @param getSemenScrapListDataInput
     * @return
     */
    @POST("api/v2/rule/app/todo/semen/scrap")
    Call<ResponseData<SemenScrapListDataResult>> getSemenExceedDays(@Body GetSemenScrapListDataInput getSemenScrapListDataInput);

    /**
     * 精液可报废数量
     * @param ruleCode
     * @return
     */
    @GET("api/v2/rule/rule/semenscrapdays/{ruleCode}")
    Call<ResponseData<GetSemenExceedDaysResult>> getSemenExceedDays(@Path(value="ruleCode") String ruleCode);


    /**
     * 精液已过期
     * @param getSemenScrapListDataInput
     * @return
     */
    @POST("api/v2/rule/app/todo/semen/overdue")
    Call<ResponseData<SemenScrapListDataResult>> getSemenOverdue(@Body GetSemenScrapListDataInput getSemenScrapListDataInput);




    /**
     * 获取周次
     * @param farmId
     * @param searchDate
     * @return
     */
    @GET("api/v2/event/batch/getWeekCycles")
    Call<ResponseData<String>> getWeekCycles(@Query("farmId") String farmId, @Query("searchDate") String searchDate);


    /***
     * 打扫栏舍转种资源列表
     */
    @POST("api/v2/event/event/piglet/transfer/list")
    Call<ResponseData<TransBreListResult>> getTranferBreeding(@Body TransBreListReq andJobListDataInput);





    //获取升级信息
    @GET("api/v2/base/upgradeinfo/latest/{subSystem}")
    Call<ResponseData<VersionData>> getVesionServer(@Path("subSystem") String subSystem);

    /**
     * The full absolute URL makes Retrofit ignore the configured base URL, so this request always
     * goes to this fixed host, whichever server the rest of the API is pointed at. The reply is
     * still read as ResponseData<VersionDataForJson>, so the static file it fetches must have the
     * same wrapper shape as every other response here. Otherwise the converter will fail or leave
     * the fields empty.
     */
    @GET("http://updates.example/smart-app/ver-smartpig-android-pad.json")
    Call<ResponseData<VersionDataForJson>> getVesionProduction();

    /**
     * This works the same way as getVesionProduction: the absolute URL bypasses the base URL. It
     * reads a file of the same name from a separate host, so which of the two is called decides
     * the environment whose version information is used. Nothing in this interface picks between
     * them; the caller does.
     */
    @GET("http://uat-updates.example/smart-app-uat/ver-smartpig-android-pad.json")
    Call<ResponseData<VersionDataForJson>> getVesionUAT();

    /*******************************************
     *
     * 注射执行：
     *
     ******************************************/

    /**
     * 注射耳标接口
     * @param req
     * @return
     */
    @POST("api/v2/event/free/inject")
    Call<ResponseData<FreeInjectIdResult>> inject(@Body FreeInjectReq req);


    /**
     * Unlike injectList and injectPigList, this returns a bare ArrayList of status items with no
     * paging wrapper. Callers get the whole result in one response and have no page or total count
     * to work with.
     */
    @POST("api/v2/event/free/inject/status")
    Call<ResponseData<ArrayList<FreeInjectStatusItem>>> jobStatus(@Body FreeInjectStatusQueryReq scan);


    /**
     * 打包扫描接口
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/inject/exec")
    Call<ResponseData<String>> injectExec(@Body FreeInjectExecReq scan);
    /**
     * 操作完成接口
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/inject/done")
    Call<ResponseData<String>> injectDone(@Body FreeInjectStatusReq scan);
    /**
     * 列表查询接口
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/inject/list")
    Call<ResponseData<FreeInjectPageResult>> injectList(@Body FreeInjectQueryReq scan);

    /**
     * 任务二维码信息
     * @param code
     * @return
     */
    @GET("api/v2/event/free/inject/{uid}")
    Call<ResponseData<FreeInjectDetaiItem>> injectJobInfo(@Path(value="uid") String code);
    /**
     * 猪只二维码信息
     * @param code
     * @return
     */
    @GET("api/v2/event/free/inject/pig/{uid}")
    Call<ResponseData<FreeInjectPigItem>> injectPig(@Path(value="uid") String code);
    /**
     * 执行中猪只二维码信息列表
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/injecting/pig/list")
    Call<ResponseData<ArrayList<FreeInjectPigItem>>> injectingPigList(@Body FreeInjectingQueryReq scan);
    /**
     * 猪只二维码信息列表
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/inject/pig/list")
    Call<ResponseData<FreeInjectPigPageResult>> injectPigList(@Body FreeInjectQueryReq scan);
    /**
     * 列表查询接口
     * @param manufacturer
     * @param sn
     * @return
     */
    @GET("api/v2/event/free/injecting/{manufacturer}/{sn}")
    Call<ResponseData<List<String>>> listInjecting(@Path(value="manufacturer") String manufacturer, @Path(value="sn") String sn);

    /**
     * 字典表查询
     * @param req
     * @return
     */
    @POST("api/v2/base/datadefine/inject/vaccine/list")
    Call<ResponseData<ArrayList<DataDefineExResult>>> injectVaccineList(@Body DataDefineCodeReq req);


    /**
     * 寄养猪舍数据加载
     * @param pigHouseReq
     * @return
     */
    @POST("api/v2/base/pighouse/eventHouseList")
    Call<ResponseData<NannyPigHouseResult>> inquireNannyPigHouse(@Body NannyPigHouseReq pigHouseReq);

    /**
     * 寄养猪只数据加载
     * @param nannyPigReq
     * @return
     */
    @POST("api/v2/event/event/nurse/earnock")
    Call<ResponseData<InquireNannyPigResult>> inquireNannyPig(@Body InquireNannyPigReq nannyPigReq);

    /**
     * 寄养历史标记猪只数据加载
     * @param nannyPigHisReq
     * @return
     */
    @POST("api/v2/event/event/nurse/earnockYet")
    Call<ResponseData<InquireNannyPigResult>> inquireNannyPigHistoryTags(@Body NannyPigHistoryTagsReq nannyPigHisReq);

    /**
     * 寄养单元数据加载
     * @param pigId
     * @param unitId
     * @return
     */
    @GET("api/v2/event/event/nurse/findUnit")
    Call<ResponseData<NannyPigHouseUniteResult>> inquireNannyPigUnit(@Query("houseId") String pigId, @Query("unitId") String unitId);

    /**
     * 寄养批次数据加载
     * @param batchNumberReq
     * @return
     */
    @POST("api/v2/event/event/nurse/findToBatch")
    Call<ResponseData<NannyBatchNumberResult>> inquireNannyPigBatchNumber(@Body NannyBatchNumberReq batchNumberReq);

    /**
     * 查询处方单是否已反馈
     * @param batchId
     * @return
     */
    @GET("api/v2/event/prescription/isfeedback")
    Call<ResponseData<PrescriptionIsFeedbackResult>> isfeedback(@Query("batchId")String batchId);

    /**判断死淘猪只类型*/
    @GET("api/v2/event/event/deathculls/viewtype")
    Call<ResponseData<DieOutPigJudgeResult>> judgePigType(@Query("farmId") String farmId);


    /**获取行结构ByBatchID*/
    @POST("api/v2/bi/report/lineByBatchId/list")
    Call<ResponseData<List<String>>> lineByBatchIdList(@Body LineByBatchIDReq lineByBatchIDReq);


    /**
     * 猪只预警接口
     */
    @POST("api/v2/event/cough/overview")
    Call<ResponseData<CoughOverview>> loadCoughOverview(@Body CoughOverviewReq coughOverviewReq);

    /**
     * 查询智慧源输出数据
     */
    @POST("api/v2/iot/sensor/statistics")
    Call<ResponseData<SensorHistoryListResult>> loadEcsHistoryData(@Body SensorHistoryReq sensorDataInput);

    /**注射任务查询*/
    @POST("api/v2/event/plan/immuneJob/openApi/listInjectionJob")
    Call<ResponseData<ImmuneInjectionPlanRes>> listInjectionJob(@Body ImmuneInjectionPlanQueryReq immuneInjectionPlan);

    /**计划任务查询*/
    @POST("api/v2/event/plan/immuneJob/openApi/listJob")
    Call<ResponseData<PageListResultOfImmunePlanJobRes>> listJob(@Body ImmunePlanJobQueryReq immuneInjectionPlan);

    /**
     * The body is a raw list of ids, not a request object. An empty list is still sent as an empty
     * array, because nothing here checks it. The response type is the same ImmuneInjectionPlanRes
     * that listInjectionJob returns, so both results can go through the same handling code.
     */
    @POST("api/v2/event/plan/immuneJob/openApi/listInjectionJob/detail")
    Call<ResponseData<ImmuneInjectionPlanRes>> listInjectionJobDetail(@Body ArrayList<Long> ids);

    //免疫查询免疫猪只
    @GET("api/v2/event/plan/immuneJob/openApi/jobPigDetail")
    Call<ResponseData<List<HlImmuneJobPigDetailRes>>> jobPigDetail(@Query("jobId") String jobId);

    //免疫查询免疫任务
    @GET("api/v2/event/plan/immuneJob/openApi/jobDetail")
    Call<ResponseData<ImmunePlanJobDetailRes>> jobDetail(@Query("jobId") String jobId);


    /**耳标更换历史接口*/
    @POST("api/v2/event/event/changeEarnock/search")
    Call<ResponseData<ReplaceEartagHistoryResult>> historyEartagReq(@Body ReplaceDartagHistoryReq replaceDartagHistoryReq);

    /**
     * The only query parameter is farmId; no page or page size is sent. The BasePageResult that
     * comes back therefore holds whatever paging the server applies on its own. If farmId is null,
     * Retrofit leaves the parameter out of the query string instead of sending an empty value.
     */
    @GET("api/v2/event/managementSickWeak/getWeakBatchList")
    Call<ResponseData<BasePageResult<RespWeakBatchBean>>> getWeakBatchList(@Query("farmId") String farmId);


    /**
     * Every map entry becomes one query parameter, with keys and values URL-encoded. Retrofit
     * throws IllegalArgumentException when building the request if any key or value in the map is
     * null. So callers must leave absent filters out of the map rather than putting null into it.
     * A HashMap gives no fixed order to the parameters.
     */
    @GET("api/v2/event/managementSickWeak/getWeakHisList")
    Call<ResponseData<BasePageResult<RespWeakHisBean>>> getWeakHisList(@QueryMap HashMap<String,String> map);


    /**
     * The uid is URL-encoded before it is placed in the path, so a slash inside it becomes %2F
     * instead of adding a path segment. A null uid makes Retrofit throw IllegalArgumentException
     * when the request is built, not when it runs on the network.
     */
    @GET("api/v2/event/managementSickWeak/getWeakDetail/{uid}")
    Call<ResponseData<RespWeakHisDetailBean>> getWeakDetail(@Path(value="uid") String uid);


    /**
     * page and pageSize are primitive ints, so they are always sent; passing 0 sends "0" rather
     * than leaving them out. The String parameters work differently: any that is null is left out
     * of the query entirely, so the estrus date range and animalId act as optional filters. The
     * date strings go out unchanged, so their format is set by the caller and must match what the
     * server parses. The same split between int paging values and nullable String filters applies
     * to the other GET list methods below, such as getTreatBoarList, getTreatPigList,
     * loadEstrusSowListData and loadEventhisListData.
     */
    @GET("api/v2/event/event/estrus/pigs")
    Call<ResponseData<EstrusPageResultEntity>> loadEstrusListData(@Query("estrusStartDateStr") String estrusStartDateStr, @Query("estrusEndDateStr") String estrusEndDateStr,
                                                                  @Query("dataPermissions") String dataPermissions, @Query("farmId") String farmId, @Query("page") int page,
                                                                  @Query("pageSize") int pageSize, @Query("animalId") String animalId);


    /**
     * 公猪治疗猪只列表
     */
    @GET("api/v2/event/event/cure/pigs")
    Call<ResponseData<TreatBoarListResult>> getTreatBoarList(@Query("cureDate") String cureDate, @Query("farmId") String farmId,
                                                             @Query("companyId") String companyId, @Query("page") int page, @Query("pageSize") int pageSize,
                                                             @Query("dataPermissions") String dataPermissions, @Query("houseId") String houseId, @Query("dateBegin") String dateBegin,
                                                             @Query("dateEnd") String dateEnd);

    /**
     * 商品猪治疗猪只列表
     */
    @GET("api/v2/event/event/salespig/cure/pigs")
    Call<ResponseData<TreatPigListResult>> getTreatPigList(@Query("cureDate") String cureDate, @Query("farmId") String farmId,
                                                           @Query("companyId") String companyId, @Query("page") int page, @Query("pageSize") int pageSize,
                                                           @Query("dataPermissions") String dataPermissions);

    /**
     * 料塔称重
     */
    @POST("api/v2/iot/tower/hstWeight")
    Call<ResponseData<HstWeightResult>> hstWeight(@Body HstWeightReq hstWeightReq);

    /**
     * 肌内脂肪含量检测新增
     */
    @POST("api/v2/huge-event/hugeIMFContentTest/add")
    Call<ResponseData<String>> hugeIMFContentTestAdd(@Body HugeIMFContentTestReq hugeIMFContentTestReq);

    /**
     * 肌内脂肪含量检测删除
     */
    @DELETE("api/v2/huge-event/hugeIMFContentTest/del/{uid}")
    Call<ResponseData<String>> hugeIMFContentTestDel(@Path("uid") String uid);

    /**
     * 肌内脂肪含量检测列表
     */
    @POST("api/v2/huge-event/hugeIMFContentTest/pageList")
    Call<ResponseData<HugeIMFContentTestPageRsp>> hugeIMFContentTestList(@Body HugeIMFContentTestPageReq hugeIMFContentTestPageReq);

    /**
     * 区号加载
     */
    @GET("api/v2/base/datadefine/info/areacode")
    Call<ResponseData<DataDefineAreaCodeResult>> loadAreacode();

    /**
     * 批次分段信息加载
     */
    @GET("api/v2/event/event/salepigtransfer/batchsegment/{batchId}")
    Call<ResponseData<BatchSegmentInfoRlt>> loadBatchInfoOther(@Path("batchId") String batchId);

    /**
     * 商品猪批次列表加载
     */
    @POST("api/v2/event/batch/salePigBatchQuery")
    Call<ResponseData<BatchInfoResult>> loadBatchListData(@Body SalePigBatchReq salePigBatchReq);

    /**
     * 免疫批次加载
     */
    @GET("api/v2/event/event/immune/batchs")
    Call<ResponseData<BatchPigHerdsResult>> loadBatchs(@Query("farmId") String farmId, @Query("batchCode") String batchCode,
                                                       @Query("immuneDate") String immuneDate, @Query("houseId") String houseId, @Query("unitId") String unitId);

    /**
     * 公猪列表加载
     */
    @POST("api/v2/event/event/mat/boar/pigs")
    Call<ResponseData<PigItemResultEntity>> loadBoarListData(@Body PigItemReqEntity pigItemReqEntity);

    /**
     * 商品猪猪群信息加载
     */
    @POST("api/v2/event/pigherds/salePigHerdsQuery")
    Call<ResponseData<SalePigHerdsPageListResult>> loadCommodityInfoData(@Body SalePigHerdsReq salePigHerdsReq);

    /**
     * 按猪只类型统计商品猪猪群
     */
    @POST("api/v2/event/pigherds/countSalePigHerdsByPigType")
    Call<ResponseData<CountSalePigHerdsListResult>> loadCommodityListData(@Body CountSalePigHerdsReq countSalePigHerdsReq);

    /**
     * 数据源加载
     */
    @POST("api/v2/base/ddsource/info")
    Call<ResponseData<DdSourceResultEntity>> loadDdSourceData(@Body DdSourceReqEntity ddSourceReqEntity);

    /**
     * 历史事件耳号查询
     */
    @POST("api/v2/event/event/hiseventSerch/ear")
    Call<ResponseData<PigItemResultEntity>> loadEarnockForHistroy(@Body PigItemReqEntity pigItemReqEntity);

    /**
     * 断奶仔猪数量查询
     */
    @POST("api/v2/event/event/wean/selectpigletquantity")
    Call<ResponseData<WeanPigletResult>> loadEarnockQuantity(@Body PigItemReqEntity pigItemReqEntity);

    /**
     * 发情记录详情
     */
    @GET("api/v2/event/event/estrus/{uid}")
    Call<ResponseData<EstrusPageResultEntity.EstrusResult>> loadEstrusInfoData(@Path("uid") String uid);

    /**
     * 发情母猪耳号查询
     */
    @GET("api/v2/event/event/estrus/ear")
    Call<ResponseData<PigItemResultEntity>> loadEstrusSowListData(@Query("farmId") String farmId,
                                                                  @Query("earnock") String earnock, @Query("electronicEarnock") String electronicEarnock, @Query("page") int page,
                                                                  @Query("pageSize") int pageSize, @Query("searchType") String searchType);

    /**
     * 猪只事件历史列表
     */
    @GET("api/v2/event/pigeventhis")
    Call<ResponseData<PigEventsHisPageResultEntity>> loadEventhisListData(@Query("farmId") String farmId,
                                                                          @Query("earnock") String earnock, @Query("eventType") String eventType, @Query("startEventDateStr") String startEventDateStr,
                                                                          @Query("endEventDateStr") String endEventDateStr, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 精液报废日历状态
     */
    @POST("api/v2/event/event/semenscrap/datestatus")
    Call<ResponseData<PigEventsCalendarResult>> loadEventsCalendar(@Body DateStatusReqEntity dateStatusReqEntity);

    /**
     * 事件日历
     */
    @GET("api/v2/event/events/calendar")
    Call<ResponseData<PigEventsCalendarResult>> loadEventsCalendar(@Query("farmId") String farmId,
                                                                   @Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("eventType") String eventType,
                                                                   @Query("houseId") String houseId);

    /**
     * 免疫日历状态
     */
    @POST("api/v2/event/event/immune/datestatus")
    Call<ResponseData<PigEventsCalendarResult>> loadEventsCalendarByImmune(@Body ImmuneDateStatusReq immuneDateStatusReq);

    /**
     * 分娩记录详情
     */
    @GET("api/v2/event/event/farr/{uid}")
    Call<ResponseData<FarrResultEntity.FarrInfoEntity>> loadFarrData(@Path("uid") String uid);

    /**
     * 分娩猪只列表
     */
    @POST("api/v2/event/event/farr/pigs")
    Call<ResponseData<FarrResultEntity>> loadFarrListData(@Body FarrReqEntity farrReqEntity);

}

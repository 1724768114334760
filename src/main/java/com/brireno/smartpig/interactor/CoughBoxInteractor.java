/*
 * Exposes the cough-box server calls in two forms: blocking methods and DataLoader subclasses.
 * Each interface method gets a service from ApiService.Factory.build() and invokes the endpoint
 * with the same role, passing its argument. It hands the resulting call to the inherited execute
 * and returns only the getData() payload of the wrapped result. Each nested loader implements
 * loadDataFromNetwork by getting an ICoughBoxInteractor from its Factory and calling the matching
 * method. A load therefore runs loader, then interactor, then service, then execute, then payload.
 * No fields are kept, and each call asks the factory again for what it needs.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.CoughBoxBindInfoReq;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.request.CoughDeviceAlarmPageReq;
import com.brireno.smartpig.entity.request.CoughFeedbackReq;
import com.brireno.smartpig.entity.request.CoughOverviewReq;
import com.brireno.smartpig.entity.request.CoughPageReq;
import com.brireno.smartpig.entity.request.CoughReq;
import com.brireno.smartpig.entity.request.CoughTrendReq;
import com.brireno.smartpig.entity.request.IotCoughVideoOssReq;
import com.brireno.smartpig.entity.request.IotCoughVideoPageReq;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.entity.response.CoughBoxBindInfoDetail;
import com.brireno.smartpig.entity.response.CoughBoxDetail;
import com.brireno.smartpig.entity.response.CoughDaily;
import com.brireno.smartpig.entity.response.CoughDailyUnitDetail;
import com.brireno.smartpig.entity.response.CoughDeviceAlarmPageResult;
import com.brireno.smartpig.entity.response.CoughFeedbackDetail;
import com.brireno.smartpig.entity.response.CoughFreqTrendVO;
import com.brireno.smartpig.entity.response.CoughHealthTrendVO;
import com.brireno.smartpig.entity.response.CoughItem;
import com.brireno.smartpig.entity.response.CoughOverview;
import com.brireno.smartpig.entity.response.CoughPageResult;
import com.brireno.smartpig.entity.response.DailyHealthData;
import com.brireno.smartpig.entity.response.IotCoughVideoOssUrlItem;
import com.brireno.smartpig.entity.response.IotCoughVideoPageResult;

import java.io.IOException;
import java.util.List;

/**
 * Every method here has the same three-step body. To add an endpoint, declare it on ApiService and
 * ICoughBoxInteractor, copy that body, and add a loader below if a screen needs one.
 */
public class CoughBoxInteractor extends BaseInteractor implements ICoughBoxInteractor {
    @Override
    public CoughBoxDetail getCoughBoxDetailBySn(String sn) throws IOException, BizException {
        // Looks a box up by serial number and returns its detail payload. Any IOException or
        // BizException raised during execute is not caught here and reaches the caller.
        return execute(ApiService.Factory.build().getCoughBoxDetailBySn(sn)).getData();
    }

    @Override
    public CoughPageResult getCoughList(CoughPageReq req) throws IOException, BizException {
        // The paging fields travel inside req, and the whole CoughPageResult payload is returned,
        // so page bookkeeping stays with the caller.
        return execute(ApiService.Factory.build().getCoughList(req)).getData();
    }


    @Override
    public String getCoughAdd(CoughReq req) throws IOException, BizException {
        // Add and modify take the same CoughReq shape, and both return the server's payload as a
        // plain String.
        return execute(ApiService.Factory.build().getCoughAdd(req)).getData();
    }

    @Override
    public String getCoughModify(CoughReq req) throws IOException, BizException {
        // Uses the same request type as getCoughAdd; the only thing that decides which operation
        // runs is the endpoint called.
        return execute(ApiService.Factory.build().getCoughModify(req)).getData();
    }

    @Override
    public CoughItem getCoughBoxDetailByUid(String s) throws IOException, BizException {
        // Unlike getCoughBoxDetailBySn, this lookup by s yields a CoughItem rather than a
        // CoughBoxDetail, so the two detail calls are not interchangeable.
        return execute(ApiService.Factory.build().getCoughBoxDetailByUid(s)).getData();
    }

    @Override
    public CoughDaily getCoughDaily(CoughDailyReq req) throws IOException, BizException {
        // getCoughDaily, getCoughDailyUnit and getCoughDailyUnitHealth all take a CoughDailyReq,
        // so one request object can feed all three. They differ only in endpoint and payload type.
        return execute(ApiService.Factory.build().getCoughDaily(req)).getData();
    }

    @Override
    public CoughDailyUnitDetail getCoughDailyUnit(CoughDailyReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getCoughDailyUnit(req)).getData();
    }

    @Override
    public List<DailyHealthData> getCoughDailyUnitHealth(CoughDailyReq req) throws IOException, BizException {
        // Returns the list payload exactly as getData() gives it; nothing here substitutes an
        // empty list.
        return execute(ApiService.Factory.build().getCoughDailyUnitHealth(req)).getData();
    }

    @Override
    public String getCoughFeedbackAdd(CoughFeedbackReq req) throws IOException, BizException {
        // Submits feedback and returns the String payload; getCoughFeedbackDetail below reads a
        // feedback entry by its string key.
        return execute(ApiService.Factory.build().getCoughFeedbackAdd(req)).getData();
    }

    @Override
    public CoughAlarmPageResult getCoughAlarmList(CoughAlarmPageReq req) throws IOException, BizException {
        // The general alarm list and the device alarm list use separate request and result types,
        // so their paging objects cannot be swapped.
        return execute(ApiService.Factory.build().getCoughAlarmList(req)).getData();
    }

    @Override
    public CoughFeedbackDetail getCoughFeedbackDetail(String s) throws IOException, BizException {
        return execute(ApiService.Factory.build().getCoughFeedbackDetail(s)).getData();
    }

    @Override
    public CoughDeviceAlarmPageResult getCoughDeviceAlarmList(CoughDeviceAlarmPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getCoughDeviceAlarmList(req)).getData();
    }

    @Override
    public List<CoughBoxBindInfoDetail> queryBoxBindInfo(CoughBoxBindInfoReq req) throws IOException, BizException {
        // The bind info comes back as a list payload, not a page wrapper, so there is no paging on
        // this call.
        return execute(ApiService.Factory.build().queryBoxBindInfo(req)).getData();
    }

    @Override
    public IotCoughVideoPageResult queryVideoList(IotCoughVideoPageReq req) throws IOException, BizException {
        // The two video calls use separate request types. Nothing here links a video page to the
        // URL request, so callers build the IotCoughVideoOssReq themselves.
        return execute(ApiService.Factory.build().queryVideoList(req)).getData();
    }

    @Override
    public List<IotCoughVideoOssUrlItem> getOssUrls(IotCoughVideoOssReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getOssUrls(req)).getData();
    }

    @Override
    public CoughOverview loadCoughOverview(CoughOverviewReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadCoughOverview(req)).getData();
    }

    @Override
    public CoughFreqTrendVO queryCoughFreqTrend(CoughTrendReq req) throws IOException, BizException {
        // The frequency and health trend queries accept the same CoughTrendReq and differ only in
        // endpoint and result type.
        return execute(ApiService.Factory.build().queryCoughFreqTrend(req)).getData();
    }

    @Override
    public CoughHealthTrendVO queryCoughHealthTrend(CoughTrendReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryCoughHealthTrend(req)).getData();
    }

    /**
     * The first type argument is the load parameter, the second is the payload returned, and the
     * third is the wrapper type that the interactor unwraps. Because the loader is static, it
     * holds no outer interactor and goes through ICoughBoxInteractor.Factory instead.
     */
    public static class CoughBoxDetailDataLoader extends DataLoader<String, CoughBoxDetail, ApiResult<CoughBoxDetail>> {

        @Override
        public CoughBoxDetail loadDataFromNetwork(String param) throws Throwable {
            // Exceptions from the interactor propagate out of loadDataFromNetwork, which declares
            // Throwable, and are left to whatever invokes the loader.
            return ICoughBoxInteractor.Factory.build().getCoughBoxDetailBySn(param);
        }
    }

    public static class CoughListDataLoader extends DataLoader<CoughPageReq, CoughPageResult, ApiResult<CoughPageResult>> {

        @Override
        public CoughPageResult loadDataFromNetwork(CoughPageReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughList(param);
        }
    }

    /**
     * The add and modify loaders share type arguments and differ only in the interactor method
     * they call. Swapping them would turn an add into a modify with no compile error.
     */
    public static class CoughAddDataLoader extends DataLoader<CoughReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(CoughReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughAdd(param);
        }
    }

    public static class CoughModifyDataLoader extends DataLoader<CoughReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(CoughReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughModify(param);
        }
    }

    /**
     * Takes the same String parameter as CoughBoxDetailDataLoader, but routes to the uid lookup
     * and yields a CoughItem.
     */
    public static class CoughBoxDetailByUidDataLoader extends DataLoader<String, CoughItem, ApiResult<CoughItem>> {

        @Override
        public CoughItem loadDataFromNetwork(String param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughBoxDetailByUid(param);
        }
    }

    public static class CoughDailyDataLoader extends DataLoader<CoughDailyReq, CoughDaily, ApiResult<CoughDaily>> {

        @Override
        public CoughDaily loadDataFromNetwork(CoughDailyReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughDaily(param);
        }
    }

    public static class CoughDailyUnitDataLoader extends DataLoader<CoughDailyReq, CoughDailyUnitDetail, ApiResult<CoughDailyUnitDetail>> {

        @Override
        public CoughDailyUnitDetail loadDataFromNetwork(CoughDailyReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughDailyUnit(param);
        }
    }

    /**
     * The payload is itself a List, so List<DailyHealthData> appears both as the second type
     * argument and inside the wrapped third.
     */
    public static class CoughDailyUnitHealthDataLoader extends DataLoader<CoughDailyReq, List<DailyHealthData>, ApiResult<List<DailyHealthData>>> {

        @Override
        public List<DailyHealthData> loadDataFromNetwork(CoughDailyReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughDailyUnitHealth(param);
        }
    }

    public static class CoughFeedbackAddDataLoader extends DataLoader<CoughFeedbackReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(CoughFeedbackReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughFeedbackAdd(param);
        }
    }

    public static class CoughAlarmListDataLoader extends DataLoader<CoughAlarmPageReq, CoughAlarmPageResult, ApiResult<CoughAlarmPageResult>> {

        @Override
        public CoughAlarmPageResult loadDataFromNetwork(CoughAlarmPageReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughAlarmList(param);
        }
    }

    /**
     * Takes the same String key that getCoughFeedbackDetail expects and returns the feedback
     * detail payload.
     */
    public static class CoughFeedbackDetailDataLoader extends DataLoader<String, CoughFeedbackDetail, ApiResult<CoughFeedbackDetail>> {

        @Override
        public CoughFeedbackDetail loadDataFromNetwork(String param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughFeedbackDetail(param);
        }
    }

    public static class CoughDeviceAlarmListDataLoader extends DataLoader<CoughDeviceAlarmPageReq, CoughDeviceAlarmPageResult, ApiResult<CoughDeviceAlarmPageResult>> {

        @Override
        public CoughDeviceAlarmPageResult loadDataFromNetwork(CoughDeviceAlarmPageReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getCoughDeviceAlarmList(param);
        }
    }

    /**
     * Returns the bind info list unchanged from the interactor.
     */
    public static class BoxBindInfoDataLoader extends DataLoader<CoughBoxBindInfoReq, List<CoughBoxBindInfoDetail>, ApiResult<List<CoughBoxBindInfoDetail>>> {

        @Override
        public List<CoughBoxBindInfoDetail> loadDataFromNetwork(CoughBoxBindInfoReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().queryBoxBindInfo(param);
        }
    }

    public static class VideoListDataLoader extends DataLoader<IotCoughVideoPageReq, IotCoughVideoPageResult, ApiResult<IotCoughVideoPageResult>> {

        @Override
        public IotCoughVideoPageResult loadDataFromNetwork(IotCoughVideoPageReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().queryVideoList(param);
        }
    }

    /**
     * Returns the URL item list as the interactor gives it.
     */
    public static class OssUrlsDataLoader extends DataLoader<IotCoughVideoOssReq, List<IotCoughVideoOssUrlItem>, ApiResult<List<IotCoughVideoOssUrlItem>>> {

        @Override
        public List<IotCoughVideoOssUrlItem> loadDataFromNetwork(IotCoughVideoOssReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().getOssUrls(param);
        }
    }

    public static class LoadCoughOverviewDataLoader extends DataLoader<CoughOverviewReq, CoughOverview, ApiResult<CoughOverview>> {

        @Override
        public CoughOverview loadDataFromNetwork(CoughOverviewReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().loadCoughOverview(param);
        }
    }

    public static class QueryCoughFreqTrendDataLoader extends DataLoader<CoughTrendReq, CoughFreqTrendVO, ApiResult<CoughFreqTrendVO>> {

        @Override
        public CoughFreqTrendVO loadDataFromNetwork(CoughTrendReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().queryCoughFreqTrend(param);
        }
    }

    /**
     * Mirrors QueryCoughFreqTrendDataLoader, so one CoughTrendReq can drive both trend loaders.
     */
    public static class QueryCoughHealthTrendDataLoader extends DataLoader<CoughTrendReq, CoughHealthTrendVO, ApiResult<CoughHealthTrendVO>> {

        @Override
        public CoughHealthTrendVO loadDataFromNetwork(CoughTrendReq param) throws Throwable {
            return ICoughBoxInteractor.Factory.build().queryCoughHealthTrend(param);
        }
    }


}

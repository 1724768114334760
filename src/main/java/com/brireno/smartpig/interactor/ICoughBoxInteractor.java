/*
 * Declares the cough-box operations: online/offline overview counts, device listing, adding and
 * editing, device lookup, daily and per-unit statistics, alarm lists, feedback, frequency and
 * health trends, binding info and video records. Callers get an implementation through the nested
 * Factory and then call these methods directly. Every method declares both IOException and
 * BizException. Most methods take one request object and return a response entity, while a few
 * take a plain String identifier.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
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
 * 咳嗽盒
 */
public interface ICoughBoxInteractor extends IBaseInteractor {

    /**
     * Factory keeps construction of the concrete CoughBoxInteractor in one place, so callers
     * depend only on this interface.
     */
    class Factory {
        /**
         * Each call creates a new instance, so nothing is cached or shared between callers.
         */
        public static ICoughBoxInteractor build() {
            return new CoughBoxInteractor();
        }
    }

    /**
     * 猪场/栋舍 在线/离线 统计数量
     *
     * @param req
     * @return
     * @throws IOException
     * @throws BizException
     */
    CoughOverview loadCoughOverview(CoughOverviewReq req) throws IOException, BizException;

    /**
     * 咳嗽盒列表查询
     *
     * @param req
     * @return
     * @throws IOException
     * @throws BizException
     */
    CoughPageResult getCoughList(CoughPageReq req) throws IOException, BizException;


    /**
     * Takes the same CoughReq type as getCoughModify below, and the result is a bare String rather
     * than a response entity.
     */
    String getCoughAdd(CoughReq req) throws IOException, BizException;

    /**
     * 咳嗽盒单元编辑
     *
     * @param req
     * @return
     * @throws IOException
     * @throws BizException
     */
    String getCoughModify(CoughReq req) throws IOException, BizException;

    /**
     * Looks a device up by its serial number and returns a CoughBoxDetail. getCoughBoxDetailByUid
     * below takes a device id instead and returns a CoughItem.
     */
    CoughBoxDetail getCoughBoxDetailBySn(String deviceSn) throws IOException, BizException;


    CoughItem getCoughBoxDetailByUid(String deviceId) throws IOException, BizException;

    /**
     * 咳嗽盒每日数据查询
     *
     * @param req
     * @return
     * @throws IOException
     * @throws BizException
     */
    CoughDaily getCoughDaily(CoughDailyReq req) throws IOException, BizException;

    /**
     * 根据单元id, 查询单元下每日数据详情
     * @param req
     * @return
     * @throws IOException
     * @throws BizException
     */
    CoughDailyUnitDetail getCoughDailyUnit(CoughDailyReq req) throws IOException, BizException;

    /**
     * Shares CoughDailyReq with getCoughDaily and getCoughDailyUnit, so one request type drives
     * all three daily queries. This one returns a list of DailyHealthData.
     */
    List<DailyHealthData> getCoughDailyUnitHealth(CoughDailyReq req)
            throws IOException, BizException;

    /**
     * Device-level alarm paging takes CoughDeviceAlarmPageReq, a different request type from the
     * CoughAlarmPageReq taken by getCoughAlarmList below.
     */
    CoughDeviceAlarmPageResult getCoughDeviceAlarmList(CoughDeviceAlarmPageReq req)
            throws IOException, BizException;

    CoughAlarmPageResult getCoughAlarmList(CoughAlarmPageReq req)
            throws IOException, BizException;

    /**
     * Takes a feedback id as a String. getCoughFeedbackAdd below creates feedback from a
     * CoughFeedbackReq and returns a String.
     */
    CoughFeedbackDetail getCoughFeedbackDetail(String id) throws IOException, BizException;

    String getCoughFeedbackAdd(CoughFeedbackReq req)  throws IOException, BizException;

    /**
     * The frequency and health trend queries both take CoughTrendReq and differ only in the result
     * type they return.
     */
    CoughFreqTrendVO queryCoughFreqTrend(CoughTrendReq req) throws IOException, BizException;

    CoughHealthTrendVO queryCoughHealthTrend(CoughTrendReq req) throws IOException, BizException;


    /**
     * 查询咳嗽盒绑定情况
     *
     */
    List<CoughBoxBindInfoDetail> queryBoxBindInfo(CoughBoxBindInfoReq req) throws IOException, BizException;

    /**
     * Returns a paged IotCoughVideoPageResult. getOssUrls below takes its own IotCoughVideoOssReq
     * and returns a list of IotCoughVideoOssUrlItem.
     */
    IotCoughVideoPageResult queryVideoList(IotCoughVideoPageReq req) throws IOException, BizException;

    List<IotCoughVideoOssUrlItem> getOssUrls(IotCoughVideoOssReq req) throws IOException, BizException;
}

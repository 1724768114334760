/*
 * Declares shared lookups used across the farm screens: messages, menus, farm info and checks,
 * calendars, data-definition sources, settings and drug lists. The pig houses, units and pens form
 * a chain. A house model taken from the house list result is the input for the unit list, and a
 * unit id String selects the pens. Only the farrowing pen map is wrapped in ApiResult; every other
 * method returns its result type directly. Every method declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.AppsettingInfoResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity2;
import com.brireno.smartpig.entity.EventCodeResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.ReqAppPullMessage;
import com.brireno.smartpig.entity.UserEntityResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.AppsettingInfoReq;
import com.brireno.smartpig.entity.request.DrugPageReq;
import com.brireno.smartpig.entity.request.FarrowingPenMapReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.response.DrugPageResult;
import com.brireno.smartpig.entity.response.FarrowingPenMapResult;

import java.io.IOException;
import java.util.List;

public interface IBaseInteractor {

    /**
     * Returns the messages as a bare List of MessageBean, not as a paged result type.
     */
    List<MessageBean> appPullMsg(ReqAppPullMessage reqAppPullMessage) throws IOException, BizException;

    UserEntityResult getMenus(String userId) throws IOException, BizException;

    /**
     * The PigHouseListResultEntity produced here is also the type whose nested PigHouseModel
     * loadPigUnitListData takes.
     */
    PigHouseListResultEntity loadPigHouserListData(PigHouseReqEntity req) throws IOException, BizException;

    NowDate getCurrentDate() throws IOException, BizException;

    /**
     * Takes a PigHouseModel nested in PigHouseListResultEntity, so a caller normally holds a house
     * list result before it can ask for units.
     */
    PigUnitListResultEntity loadPigUnitListData(PigHouseListResultEntity.PigHouseModel houseModel) throws IOException, BizException;

    //获取当前登录用户的农场信息
    FarmInfo getFarmInfo(String farmId) throws IOException, BizException;

    /**
     * 农场规划时间校验
     *
     * @param farmId 农场ID
     */
    FarmCheckResult farmCheck(String farmId) throws IOException, BizException;

    /**
     * The calendar is requested with a String array named token, not a request object.
     */
    PigEventsCalendarResult loadEventCalendar(String[] token) throws IOException, BizException;


    /**
     * Takes a single code and returns DdSourceResultEntity2. This is a different result type from
     * the one loadDdSourceData returns.
     */
    DdSourceResultEntity2 datadefine(String code) throws IOException, BizException;

    DdSourceResultEntity loadDdSourceData(DdSourceReqEntity request) throws IOException, BizException;

    /**
     * The pens are selected by a bare unit id String. loadPigUnitPenListData returns the same
     * PigPenListResult type from a TransferPenPageReq.
     */
    PigPenListResult loadPigPenList(String unitId) throws IOException, BizException;

    /**
     * This is the only method here whose result comes wrapped in ApiResult, so callers must unwrap
     * it.
     */
    ApiResult<FarrowingPenMapResult> loadFarrowingPenMapData(FarrowingPenMapReq farrowingPenMapReq) throws IOException, BizException;

    AppsettingInfoResult getAppsettingInfo(AppsettingInfoReq appsettingInfoReq) throws IOException, BizException;

    /**
     * Shares the PigPenListResult type with loadPigPenList but takes a paged TransferPenPageReq
     * instead of a unit id.
     */
    PigPenListResult loadPigUnitPenListData(TransferPenPageReq transferPenPageReq) throws IOException, BizException;

    /**
     * 查询是否显示耳号活体系列扫码按钮
     */
    EventCodeResult queryEventCodeToQuery() throws IOException, BizException;

    /**
     * 设置管理操作列表显示接口
     */
    AppSettingsListResult queryAppsettings(AppSettingsConfigReq appsettingsReq) throws IOException, BizException ;

    /**
     * 查询用药群体列表
     */
    DrugPageResult queryDrugList(DrugPageReq drugPageReq) throws IOException, BizException ;

    class Factory {
        /**
         * Returns a new BaseInteractor on each call.
         */
        public static  IBaseInteractor build() {
            return new BaseInteractor();
        }
    }

}

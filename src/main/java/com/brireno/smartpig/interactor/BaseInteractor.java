/*
 * Fetches the farm's base reference data (houses, units, pens, dictionaries, settings and similar)
 * from ApiService. Each interactor method builds the service through ApiService.Factory, runs the
 * call through the inherited execute, and returns the unwrapped getData() payload; the
 * farrowing-pen map method is the one exception and returns the whole ApiResult. The nested
 * DataLoader subclasses are the loading entry points. Each loadDataFromNetwork gets an interactor
 * from IBaseInteractor.Factory and delegates to one interactor method. Only the app-settings
 * loader does more, copying its result into IAppState.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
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
import com.brireno.smartpig.module.share.IAppState;

import java.io.IOException;
import java.util.List;

/**
 * 基础信息业务类
 */
public class BaseInteractor extends AppBaseInteractor implements IBaseInteractor {
    /**
     * Returns only the payload of the response from execute. IOException and BizException
     * propagate unchanged because nothing here catches or retries, so callers such as the loaders
     * below see them directly.
     */
    @Override
    public PigHouseListResultEntity loadPigHouserListData(PigHouseReqEntity entity) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadPigHouserListData(entity)).getData();
    }

    /**
     * Sends only the house model's uid, not the whole model. A null model throws
     * NullPointerException before any request is made.
     */
    @Override
    public PigUnitListResultEntity loadPigUnitListData(PigHouseListResultEntity.PigHouseModel model) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadPigUnitListData(model.getUid())).getData();
    }

    @Override
    public DdSourceResultEntity loadDdSourceData(DdSourceReqEntity entity) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadDdSourceData(entity)).getData();
    }

    /**
     * The array is positional: indexes 0 to 4 map in order onto the five arguments of
     * loadEventsCalendar. It must hold at least five entries, or an ArrayIndexOutOfBoundsException
     * is thrown before the request; for example, a three-element array fails on params[3]. Entries
     * beyond the fifth are ignored.
     */
    @Override
    public PigEventsCalendarResult loadEventCalendar(String[] params) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadEventsCalendar(params[0], params[1], params[2], params[3]
                , params[4])).getData();
    }

    @Override
    public AppSettingsListResult queryAppsettings(AppSettingsConfigReq redEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryAppsettings(redEntity)).getData();
    }

    @Override
    public AppsettingInfoResult getAppsettingInfo(AppsettingInfoReq req) throws BizException, IOException {
        return execute(ApiService.Factory.build().appsettingsInfo(req)).getData();
    }

    /**
     * The string is forwarded unchanged as the single argument of getMenus, and only the data part
     * of the result is returned.
     */
    @Override
    public UserEntityResult getMenus(String redEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().getMenus(redEntity)).getData();
    }

    @Override
    public EventCodeResult queryEventCodeToQuery() throws IOException, BizException {
        return execute(ApiService.Factory.build().queryEventCodeToQuery()).getData();
    }

    @Override
    public PigPenListResult loadPigUnitPenListData(TransferPenPageReq red) throws IOException, BizException{
        return execute(ApiService.Factory.build().loadPigUnitPenListData(red)).getData();
    }

    @Override
    public PigPenListResult loadPigPenList(String id) throws IOException, BizException{
        return execute(ApiService.Factory.build().loadPigPenList(id)).getData();
    }

    /**
     * Takes no input; the date comes from the server through loadCurrentDate rather than from the
     * device clock.
     */
    @Override
    public NowDate getCurrentDate() throws IOException, BizException {
        return execute(ApiService.Factory.build().loadCurrentDate()).getData();
    }

    /**
     * The payload here is a List of MessageBean rather than a single result entity, and it is
     * returned as getData() yields it.
     */
    @Override
    public List<MessageBean> appPullMsg(ReqAppPullMessage msg) throws IOException, BizException {
        return execute(ApiService.Factory.build().appPullMsg(msg)).getData();
    }

    @Override
    public FarmCheckResult farmCheck(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().farmCheck(id)).getData();
    }

    @Override
    public FarmInfo getFarmInfo(String farmId) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFarmInfo(farmId)).getData();
    }

    @Override
    public DdSourceResultEntity2 datadefine(String ids) throws IOException, BizException {
        return execute(ApiService.Factory.build().datadefine(ids)).getData();
    }

    @Override
    public DrugPageResult queryDrugList(DrugPageReq req) throws IOException, BizException{
        return execute(ApiService.Factory.build().queryDrugList(req)).getData();
    }

    /**
     * Unlike the other methods here, this returns the whole ApiResult instead of getData(), so a
     * caller can read the wrapper. LoadFarrowingPenMapDataLoader therefore has to unwrap it
     * itself.
     */
    @Override
    public ApiResult<FarrowingPenMapResult> loadFarrowingPenMapData(FarrowingPenMapReq redEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadFarrowingPenMapData(redEntity));
    }

    /**
     * Each loader below calls IBaseInteractor.Factory.build() instead of this class directly, so
     * the implementation the factory supplies is used. The first type argument is what
     * loadDataFromNetwork receives, the second is what it returns, and the third is the ApiResult
     * wrapper type.
     */
    public static class LoadPigHouserListDataLoader extends DataLoader<PigHouseReqEntity, PigHouseListResultEntity, ApiResult<PigHouseListResultEntity>> {
        @Override
        public PigHouseListResultEntity loadDataFromNetwork(PigHouseReqEntity pigHouseReqEntity) throws Throwable {

            return IBaseInteractor.Factory.build().loadPigHouserListData(pigHouseReqEntity);
        }
    }

    /**
     * Passes the whole house model through; the interactor then reduces it to its uid.
     */
    public static class LoadPigUnitListDataLoader extends DataLoader<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity, ApiResult<PigUnitListResultEntity>> {
        @Override
        public PigUnitListResultEntity loadDataFromNetwork(PigHouseListResultEntity.PigHouseModel pigHouseReqEntity) throws Throwable {
            return IBaseInteractor.Factory.build().loadPigUnitListData(pigHouseReqEntity);
        }
    }

    public static class LoadDdSourceDataLoader extends DataLoader<DdSourceReqEntity, DdSourceResultEntity, ApiResult<DdSourceResultEntity>> {
        @Override
        public DdSourceResultEntity loadDataFromNetwork(DdSourceReqEntity ddSourceReqEntity) throws Throwable {
            return IBaseInteractor.Factory.build().loadDdSourceData(ddSourceReqEntity);
        }
    }


    /**
     * The String argument is not used, so every call requests the same current date whatever key
     * the loader is given.
     */
    public static class LoadCurrentDateDataLoader extends DataLoader<String, NowDate, ApiResult<NowDate>> {
        @Override
        public NowDate loadDataFromNetwork(String s) throws Throwable {
            return IBaseInteractor.Factory.build().getCurrentDate();
        }
    }

    /**
     * Hands the array on unchanged, so callers of this loader must meet loadEventCalendar's
     * five-entry requirement.
     */
    public static class LoadEventCalendarDataLoader extends DataLoader<String[], PigEventsCalendarResult, ApiResult<PigEventsCalendarResult>> {
        @Override
        public PigEventsCalendarResult loadDataFromNetwork(String[] params) throws Throwable {
            return IBaseInteractor.Factory.build().loadEventCalendar(params);
        }
    }

    public static class QueryAppsettingsLoader extends DataLoader<AppSettingsConfigReq, AppSettingsListResult
            , ApiResult<AppSettingsListResult>> {

        /**
         * Runs the base class's saveDataToMemory first. It then also stores the same settings list
         * in IAppState, so the list can be read there without going through this loader.
         */
        @Override
        public void saveDataToMemory(AppSettingsListResult appSettingsListResult) {
            super.saveDataToMemory(appSettingsListResult);
            //保存应用配置到本地内存中
            IAppState.Factory.build().setAppSettingsList(appSettingsListResult);
        }

        @Override
        public AppSettingsListResult loadDataFromNetwork(AppSettingsConfigReq req) throws Throwable {
            return IBaseInteractor.Factory.build().queryAppsettings(req);
        }
    }

    public static class AppsettingInfoLoader extends DataLoader<AppsettingInfoReq, AppsettingInfoResult
            , ApiResult<AppsettingInfoResult>> {
        @Override
        public AppsettingInfoResult loadDataFromNetwork(AppsettingInfoReq req) throws Throwable {
            return IBaseInteractor.Factory.build().getAppsettingInfo(req);
        }
    }

    public static class MenusLoader extends DataLoader<String, UserEntityResult
            , ApiResult<UserEntityResult>> {
        @Override
        public UserEntityResult loadDataFromNetwork(String req) throws Throwable {
            return IBaseInteractor.Factory.build().getMenus(req);
        }
    }

    /**
     * The String argument is not used, because queryEventCodeToQuery takes no parameters.
     */
    public static class QueryEventCodeToQueryLoader extends DataLoader<String, EventCodeResult
            , ApiResult<EventCodeResult>> {
        @Override
        public EventCodeResult loadDataFromNetwork(String req) throws Throwable {
            return IBaseInteractor.Factory.build().queryEventCodeToQuery();
        }
    }

    public static class LoadPigUnitPenListDataLoader extends DataLoader<TransferPenPageReq, PigPenListResult
            , ApiResult<PigPenListResult>> {
        @Override
        public PigPenListResult loadDataFromNetwork(TransferPenPageReq req) throws Throwable {
            return IBaseInteractor.Factory.build().loadPigUnitPenListData(req);
        }
    }

    public static class LoadPigPenListDataLoader extends DataLoader<String, PigPenListResult
            , ApiResult<PigPenListResult>> {
        @Override
        public PigPenListResult loadDataFromNetwork(String req) throws Throwable {
            return IBaseInteractor.Factory.build().loadPigPenList(req);
        }
    }

    public static class FarmCheckDataLoader extends DataLoader<String, FarmCheckResult, ApiResult<FarmCheckResult>> {
        @Override
        public FarmCheckResult loadDataFromNetwork(String s) throws Throwable {
            return IBaseInteractor.Factory.build().farmCheck(s);
        }
    }

    public static class GetFarmInfoDataLoader extends DataLoader<String, FarmInfo, ApiResult<FarmInfo>> {
        @Override
        public FarmInfo loadDataFromNetwork(String s) throws Throwable {
            return IBaseInteractor.Factory.build().getFarmInfo(s);
        }
    }

    public static class DatadefineDataLoader extends DataLoader<String, DdSourceResultEntity2, ApiResult<DdSourceResultEntity2>> {
        @Override
        public DdSourceResultEntity2 loadDataFromNetwork(String s) throws Throwable {
            return IBaseInteractor.Factory.build().datadefine(s);
        }
    }

    public static class QueryDrugListDataLoader extends DataLoader<DrugPageReq, DrugPageResult, ApiResult<DrugPageResult>> {
        @Override
        public DrugPageResult loadDataFromNetwork(DrugPageReq s) throws Throwable {
            return IBaseInteractor.Factory.build().queryDrugList(s);
        }
    }

    /**
     * Needs getData() here because loadFarrowingPenMapData returns the full ApiResult, while every
     * other loader in this class receives a payload that is already unwrapped.
     */
    public static class LoadFarrowingPenMapDataLoader extends DataLoader<FarrowingPenMapReq, FarrowingPenMapResult, ApiResult<FarrowingPenMapResult>> {
        @Override
        public FarrowingPenMapResult loadDataFromNetwork(FarrowingPenMapReq req) throws Throwable {
            return IBaseInteractor.Factory.build().loadFarrowingPenMapData(req).getData();
        }
    }

    /**
     * The payload is the MessageBean list itself, which the interactor has already unwrapped, so
     * it is returned as is.
     */
    public static class AppPullMsgDataLoader extends DataLoader<ReqAppPullMessage,List<MessageBean>, ApiResult<List<MessageBean>>> {
        @Override
        public List<MessageBean> loadDataFromNetwork(ReqAppPullMessage req) throws Throwable {
            return IBaseInteractor.Factory.build().appPullMsg(req);
        }
    }
}

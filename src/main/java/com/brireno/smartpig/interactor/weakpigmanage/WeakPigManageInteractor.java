/*
 * Carries out the weak piglet requests by passing each argument unchanged to the matching
 * ApiService call and returning the result of the inherited execute; IOException and BizException
 * are left to the caller. The only value the caller does not supply is the farm uid for the batch
 * list, which is read from AppUtils at call time. Each nested DataLoader builds a new interactor
 * through IWeakPigManageInteractor.Factory, calls one method and returns only the ApiResult's
 * data.
 */
package com.brireno.smartpig.interactor.weakpigmanage;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.module.input.weakpig.bean.req.AddWeakReqBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespHisBatchInfoBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisDetailBean;
import com.brireno.smartpig.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;

/**
 * @function: 弱仔猪功能接口实现
 */
public class WeakPigManageInteractor extends AppBaseInteractor implements IWeakPigManageInteractor {

    /**
     * Returns a String payload wrapped in ApiResult; the request bean is sent exactly as the
     * caller built it.
     */
    @Override
    public ApiResult<String> addWeak(AddWeakReqBean addWeakReqBean) throws IOException, BizException {
        return execute(ApiService.Factory.build().addWeak(addWeakReqBean));
    }

    /**
     * The uid is passed on without any check, so a null or empty value reaches the ApiService call
     * as is.
     */
    @Override
    public ApiResult<String> deleteWeakPig(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteWeakPig(uid));
    }

    @Override
    public ApiResult<BasePageResult<RespWeakBatchBean>> getWeakBatchList() throws IOException, BizException {
        // The farm uid is read on each call, so the list follows whichever farm AppUtils holds at
        // that moment; this line throws if getAppFarmInfo() returns null.
        String uid = AppUtils.getAppFarmInfo().getUid();
        return execute(ApiService.Factory.build().getWeakBatchList(uid));
    }

    @Override
    public ApiResult<RespWeakHisDetailBean> getWeakDetail(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().getWeakDetail(uid));
    }

    /**
     * This method adds no keys to the map, so any farm or paging values must already be in it.
     */
    @Override
    public ApiResult<BasePageResult<RespHisBatchInfoBean>> getHisBatch(HashMap<String, String> map) throws IOException, BizException {
        return execute(ApiService.Factory.build().getHisBatch(map));
    }

    @Override
    public ApiResult<BasePageResult<RespWeakHisBean>> getWeakHisList(HashMap<String, String> map) throws IOException, BizException {
        return execute(ApiService.Factory.build().getWeakHisList(map));
    }

    /**
     * Each loader below creates its own interactor instance, so no state is shared between loads.
     */
    public static class GetWeakHisListDataLoader extends DataLoader<HashMap<String, String>, BasePageResult<RespWeakHisBean>, ApiResult<BasePageResult<RespWeakHisBean>>>{
        @Override
        public BasePageResult<RespWeakHisBean> loadDataFromNetwork(HashMap<String, String> map) throws Throwable {
            return IWeakPigManageInteractor.Factory.build().getWeakHisList(map).getData();
        }
    }

    public static class GetHisBatchDataLoader extends DataLoader<HashMap<String, String>, BasePageResult<RespHisBatchInfoBean>, ApiResult<BasePageResult<RespHisBatchInfoBean>>>{
        @Override
        public BasePageResult<RespHisBatchInfoBean> loadDataFromNetwork(HashMap<String, String> map) throws Throwable {
            return IWeakPigManageInteractor.Factory.build().getHisBatch(map).getData();
        }
    }

    public static class GetWeakDetailDataLoader extends DataLoader<String, RespWeakHisDetailBean, ApiResult<RespWeakHisDetailBean>>{
        @Override
        public RespWeakHisDetailBean loadDataFromNetwork(String uid) throws Throwable {
            return IWeakPigManageInteractor.Factory.build().getWeakDetail(uid).getData();
        }
    }

    /**
     * Loads the batch list for the farm whose uid getWeakBatchList reads from AppUtils.
     */
    public static class GetWeakBatchListDataLoader extends DataLoader<String, BasePageResult<RespWeakBatchBean>, ApiResult<BasePageResult<RespWeakBatchBean>>>{
        @Override
        public BasePageResult<RespWeakBatchBean> loadDataFromNetwork(String uid) throws Throwable {
            return IWeakPigManageInteractor.Factory.build().getWeakBatchList().getData();
        }
    }

    public static class DeleteWeakPigDataLoader extends DataLoader<String, String, ApiResult<String>>{
        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return IWeakPigManageInteractor.Factory.build().deleteWeakPig(uid).getData();
        }
    }

    /**
     * Hands back only the String data of the add call; the rest of the ApiResult is dropped here.
     */
    public static class AddWeakDataLoader extends DataLoader<AddWeakReqBean, String, ApiResult<String>>{
        @Override
        public String loadDataFromNetwork(AddWeakReqBean addWeakReqBean) throws Throwable {
            return IWeakPigManageInteractor.Factory.build().addWeak(addWeakReqBean).getData();
        }
    }

}

/*
 * Covers the per-pig side of free injection. It sends a pig record, pages and fetches pig records,
 * lists pigs being injected, and reads or updates a pig usage count. Each method builds the
 * Retrofit ApiService through its factory, creates one Call, runs it through the inherited execute
 * and returns getData. Each nested DataLoader forwards its argument to the matching method on an
 * interactor from IInjectionPigInteractor.Factory. No state is kept, so the methods can be called
 * in any order.
 */
package com.brireno.smartpig.interactor;

import retrofit2.Call;
import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.FreeInjectPigPageResult;
import com.brireno.smartpig.entity.request.FreeInjectPigReq;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectingQueryReq;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Holds no fields, and each method creates its own service and Call, so nothing is shared between
 * invocations.
 */
public class InjectionPigInteractor extends AppBaseInteractor implements IInjectionPigInteractor{

    @Override
    public FreeInjectIdResult pig(FreeInjectPigReq req) throws IOException, BizException {
        Call<ResponseData<FreeInjectIdResult>> apiResult = ApiService.Factory.build().pig(req);
        return execute(apiResult).getData();
    }

    @Override
    public FreeInjectPigPageResult injectPigList(FreeInjectQueryReq req) throws IOException, BizException {
        Call<ResponseData<FreeInjectPigPageResult>> apiResult = ApiService.Factory.build().injectPigList(req);
        return execute(apiResult).getData();
    }

    @Override
    public FreeInjectPigItem injectPig(String id) throws IOException, BizException {
        Call<ResponseData<FreeInjectPigItem>> apiResult = ApiService.Factory.build().injectPig(id);
        return execute(apiResult).getData();
    }

    @Override
    public ArrayList<FreeInjectPigItem> injectingPigList(FreeInjectingQueryReq req) throws IOException, BizException {
        Call<ResponseData<ArrayList<FreeInjectPigItem>>> apiResult = ApiService.Factory.build().injectingPigList(req);
        return execute(apiResult).getData();
    }

    @Override
    public String pigUpdateUsedTimes(FreeInjectUpdateUsedTimesReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().pigUpdateUsedTimes(req);
        return execute(apiResult).getData();
    }

    @Override
    public String pigUsedTimes(String id) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().pigUsedTimes(id);
        return execute(apiResult).getData();
    }

    /**
     * Type parameters are input, result and ApiResult of the result. The interactor comes from the
     * interface factory rather than from this class directly.
     */
    public static class InjectPigListDataLoader extends DataLoader<FreeInjectQueryReq, FreeInjectPigPageResult, ApiResult<FreeInjectPigPageResult>> {

        @Override
        public FreeInjectPigPageResult loadDataFromNetwork(FreeInjectQueryReq req) throws Throwable {
            return IInjectionPigInteractor.Factory.build().injectPigList(req);
        }
    }

    public static class InjectPigDataLoader extends DataLoader<String, FreeInjectPigItem, ApiResult<FreeInjectPigItem>> {

        @Override
        public FreeInjectPigItem loadDataFromNetwork(String id) throws Throwable {
            return IInjectionPigInteractor.Factory.build().injectPig(id);
        }
    }

    /**
     * Forwards the pig request to pig and returns its id result unchanged.
     */
    public static class PigDataLoader extends DataLoader<FreeInjectPigReq, FreeInjectIdResult, ApiResult<FreeInjectIdResult>> {

        @Override
        public FreeInjectIdResult loadDataFromNetwork(FreeInjectPigReq req) throws Throwable {
            return IInjectionPigInteractor.Factory.build().pig(req);
        }
    }

    public static class InjectingPigListDataLoader extends DataLoader<FreeInjectingQueryReq, ArrayList<FreeInjectPigItem>, ApiResult<ArrayList<FreeInjectPigItem>>> {

        @Override
        public ArrayList<FreeInjectPigItem> loadDataFromNetwork(FreeInjectingQueryReq req) throws Throwable {
            return IInjectionPigInteractor.Factory.build().injectingPigList(req);
        }
    }

    public static class PigUpdateUsedTimesDataLoader extends DataLoader<FreeInjectUpdateUsedTimesReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectUpdateUsedTimesReq req) throws Throwable {
            return IInjectionPigInteractor.Factory.build().pigUpdateUsedTimes(req);
        }
    }

    /**
     * Pairs with PigUpdateUsedTimesDataLoader: that one writes the count, and this one reads it
     * back by id as a String.
     */
    public static class PigUsedTimesDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IInjectionPigInteractor.Factory.build().pigUsedTimes(id);
        }
    }

}

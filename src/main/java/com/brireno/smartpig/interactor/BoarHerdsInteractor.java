/*
 * Queries boar-herd data from ApiService: batch details, herd totals by type and status, status
 * and house lists, herd queries and seed batches. Every interactor method here returns the full
 * ApiResult produced by execute. Each nested DataLoader unwraps that result with getData() inside
 * loadDataFromNetwork. Loaders get their interactor through IBoarHerdsInteractor.Factory.build()
 * on every call, and none of these classes has fields. IOException and BizException from execute
 * pass straight through both layers to whoever runs the loader.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BoarBatchDetailResult;
import com.brireno.smartpig.entity.BoarHerdsQueryResult;
import com.brireno.smartpig.entity.BoarHouseBoarListResult;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.BoarHouseTotalResult;
import com.brireno.smartpig.entity.BoarStatusBoarListResult;
import com.brireno.smartpig.entity.BoarStatusSowListResult;
import com.brireno.smartpig.entity.BoarTypeStatusHerdsResult;
import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.BoarBatchDetailReq;
import com.brireno.smartpig.entity.request.BoarHerdsQueryReq;
import com.brireno.smartpig.entity.request.BoarHouseListReq;
import com.brireno.smartpig.entity.request.BoarHouseTotalReq;
import com.brireno.smartpig.entity.request.BoarStatusListReq;
import com.brireno.smartpig.entity.request.BoarTypeStatusHerdsReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;

import java.io.IOException;

public class BoarHerdsInteractor extends AppBaseInteractor implements IBoarHerdsInteractor {


    /**
     * Returns the wrapper rather than its data, as every method in this class does; the matching
     * loader does the unwrapping.
     */
    @Override
    public ApiResult<BoarBatchDetailResult> boarBatchDetail(BoarBatchDetailReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarBatchDetail(req));
    }

    /**
     * Takes only a farm id. BoarTypeTotalHerdsLoader extracts it from a BoarTypeStatusHerdsReq, so
     * no other field of that request reaches this call.
     */
    @Override
    public ApiResult<BoarTypeTotalHerdsResult> boarTypeTotalHerds(String farmId) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarTypeTotalHerds(farmId));
    }

    /**
     * Both strings are forwarded in the same order to ApiService.boarTypeHerds, farm id first.
     */
    @Override
    public ApiResult<BoarTypeStatusHerdsResult> boarTypeHerds(String farmId, String statusId) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarTypeHerds(farmId, statusId));
    }

    /**
     * The sow and boar status-list methods take the same BoarStatusListReq type and differ only in
     * the ApiService call and the result type.
     */
    @Override
    public ApiResult<BoarStatusSowListResult> boarStatusSowList(BoarStatusListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarStatusSowList(req));
    }

    @Override
    public ApiResult<BoarStatusBoarListResult> boarStatusBoarList(BoarStatusListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarStatusBoarList(req));
    }

    @Override
    public ApiResult<BoarHouseTotalResult> boarHouseTotal(BoarHouseTotalReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarHouseTotal(req));
    }

    @Override
    public ApiResult<BoarHouseSowListResult> boarHouseBoarList(BoarHouseListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarHouseSowList(req));
    }

    @Override
    public ApiResult<BoarHouseBoarListResult> pigHouseListEarnock(BoarHouseListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().pigHouseListEarnock(req));
    }

    @Override
    public ApiResult<BoarHerdsQueryResult> boarPigHerdsQuery(BoarHerdsQueryReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarPigHerdsQuery(req));
    }

    @Override
    public ApiResult<SearchSeedBatchResult> searchSeedBatch(SearchSeedBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().searchSeedBatch(req));
    }

    /**
     * Unwraps the ApiResult with getData(), so the loader hands out the payload rather than the
     * wrapper.
     */
    public static class BoarBatchDetailLoader extends DataLoader<BoarBatchDetailReq,BoarBatchDetailResult,ApiResult<BoarBatchDetailResult>> {

        @Override
        public BoarBatchDetailResult loadDataFromNetwork(BoarBatchDetailReq req) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().boarBatchDetail(req).getData();
        }
    }

    /**
     * Only req.getFarmId() is used. Two requests that differ only in pig type therefore fetch the
     * same totals.
     */
    public static class BoarTypeTotalHerdsLoader extends DataLoader<BoarTypeStatusHerdsReq,BoarTypeTotalHerdsResult,ApiResult<BoarTypeTotalHerdsResult>>{

        @Override
        public BoarTypeTotalHerdsResult loadDataFromNetwork(BoarTypeStatusHerdsReq req) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().boarTypeTotalHerds(req.getFarmId()).getData();
        }
    }

    /**
     * Passes the request's pig type as the second argument of boarTypeHerds. Unlike
     * BoarTypeTotalHerdsLoader, changing the pig type here does change the request.
     */
    public static class BoarTypeHerdsLoader extends DataLoader<BoarTypeStatusHerdsReq,BoarTypeStatusHerdsResult,ApiResult<BoarTypeStatusHerdsResult>>{

        @Override
        public BoarTypeStatusHerdsResult loadDataFromNetwork(BoarTypeStatusHerdsReq req) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().boarTypeHerds(req.getFarmId(),req.getPigType()).getData();
        }
    }

    /**
     * Takes the same request type as BoarStatusBoarListLoader; which list comes back depends only
     * on which loader is used.
     */
    public static class BoarStatusSowListLoader extends DataLoader<BoarStatusListReq,BoarStatusSowListResult,ApiResult<BoarStatusSowListResult>>{

        @Override
        public BoarStatusSowListResult loadDataFromNetwork(BoarStatusListReq boarStatusSowListReq) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().boarStatusSowList(boarStatusSowListReq).getData();
        }
    }

    public static class BoarStatusBoarListLoader extends DataLoader<BoarStatusListReq,BoarStatusBoarListResult,ApiResult<BoarStatusSowListResult>>{

        @Override
        public BoarStatusBoarListResult loadDataFromNetwork(BoarStatusListReq boarStatusBoarListReq) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().boarStatusBoarList(boarStatusBoarListReq).getData();
        }
    }

    /**
     * Exceptions from the interactor are not caught and leave loadDataFromNetwork, which is
     * declared to throw Throwable.
     */
    public static class BoarHouseTotalLoader extends DataLoader<BoarHouseTotalReq,BoarHouseTotalResult,ApiResult<BoarHouseTotalResult>> {

        @Override
        public BoarHouseTotalResult loadDataFromNetwork(BoarHouseTotalReq boarHouseTotalReq) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().boarHouseTotal(boarHouseTotalReq).getData();
        }
    }

    public static class BoarHouseBoarListLoader extends DataLoader<BoarHouseListReq,BoarHouseSowListResult,ApiResult<BoarHouseSowListResult>> {

        @Override
        public BoarHouseSowListResult loadDataFromNetwork(BoarHouseListReq boarHouseListReq) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().boarHouseBoarList(boarHouseListReq).getData();
        }
    }

    public static class PigHouseListEarnockLoader extends DataLoader<BoarHouseListReq,BoarHouseBoarListResult,ApiResult<BoarHouseBoarListResult>> {

        @Override
        public BoarHouseBoarListResult loadDataFromNetwork(BoarHouseListReq boarHouseListReq) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().pigHouseListEarnock(boarHouseListReq).getData();
        }
    }

    /**
     * Forwards the query request unchanged and returns only its data.
     */
    public static class BoarPigHerdsQueryLoader extends DataLoader<BoarHerdsQueryReq,BoarHerdsQueryResult,ApiResult<BoarHerdsQueryResult>> {

        @Override
        public BoarHerdsQueryResult loadDataFromNetwork(BoarHerdsQueryReq req) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().boarPigHerdsQuery(req).getData();
        }
    }

    /**
     * Like every loader in this class, this builds a new interactor through the factory on each
     * call instead of keeping one in a field.
     */
    public static class SearchSeedBatchLoader extends DataLoader<SearchSeedBatchReq,SearchSeedBatchResult,ApiResult<SearchSeedBatchResult>> {

        @Override
        public SearchSeedBatchResult loadDataFromNetwork(SearchSeedBatchReq req) throws Throwable {
            return IBoarHerdsInteractor.Factory.build().searchSeedBatch(req).getData();
        }
    }
}

/*
 * Loads herd counts, paged herd lists and batch info for commodity pigs. Each interactor method
 * passes its request object whole to the matching call on ApiService.Factory.build(), runs it
 * through execute and returns only getData(). Each nested loader calls the matching method through
 * ICommodityPigInteractor.Factory.build(). Because the interactor has already unwrapped the
 * result, the loaders return the payload with no further getData().
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.CountSalePigHerdsListResult;
import com.brireno.smartpig.entity.CountSalePigHerdsReq;
import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SalePigHerdsReq;

import java.io.IOException;

/**
 * Declares no fields, and every method lets IOException and BizException from execute pass to its
 * caller.
 */
public class CommodityPigInteractor extends AppBaseInteractor implements ICommodityPigInteractor {

    @Override
    public CountSalePigHerdsListResult loadCommodityData(CountSalePigHerdsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadCommodityListData(req)).getData();
    }

    /**
     * Returns the page-list payload, so any paging fields live inside SalePigHerdsPageListResult.
     */
    @Override
    public SalePigHerdsPageListResult loadCommodityInfoData(SalePigHerdsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadCommodityInfoData(req)).getData();
    }

    @Override
    public BatchInfoResult loadBatchListData(SalePigBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadBatchListData(req)).getData();
    }

    /**
     * The loader passes the payload through unchanged, since loadCommodityData has already
     * unwrapped it.
     */
    public static class LoadCommodityListDataLoader extends DataLoader<CountSalePigHerdsReq, CountSalePigHerdsListResult, ApiResult<CountSalePigHerdsListResult>> {

        @Override
        public CountSalePigHerdsListResult loadDataFromNetwork(CountSalePigHerdsReq countSalePigHerdsReq) throws Throwable {
            return ICommodityPigInteractor.Factory.build().loadCommodityData(countSalePigHerdsReq);
        }
    }

    public static class LoadCommodityInfoDataLoader extends  DataLoader<SalePigHerdsReq,SalePigHerdsPageListResult, ApiResult<SalePigHerdsPageListResult>>{

        @Override
        public SalePigHerdsPageListResult loadDataFromNetwork(SalePigHerdsReq salePigHerdsReq) throws Throwable {
            return ICommodityPigInteractor.Factory.build().loadCommodityInfoData(salePigHerdsReq);
        }
    }

    public static class LoadBatchListDataLoader extends  DataLoader<SalePigBatchReq,BatchInfoResult, ApiResult<BatchInfoResult>>{

        @Override
        public BatchInfoResult loadDataFromNetwork(SalePigBatchReq salePigBatchReq) throws Throwable {
            return ICommodityPigInteractor.Factory.build().loadBatchListData(salePigBatchReq);
        }
    }
}

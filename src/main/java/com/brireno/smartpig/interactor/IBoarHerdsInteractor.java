/*
 * Declares boar herd queries as an IInteractor, covering type and status totals, house and status
 * lists, herd and batch detail lookups and seed batch search. Every result is wrapped in
 * ApiResult, and every method declares IOException and BizException. Several methods share request
 * types. BoarHouseListReq serves two house list calls and BoarStatusListReq serves the boar and
 * sow status lists. Factory.build is the only construction path this interface exposes.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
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
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IBoarHerdsInteractor extends IInteractor {


    ApiResult<BoarTypeTotalHerdsResult> boarTypeTotalHerds(String typeCode)throws IOException, BizException;

    /**
     * Both arguments are Strings in the order statusCode then typeCode. Swapping them still
     * compiles, so callers must keep this order.
     */
    ApiResult<BoarTypeStatusHerdsResult> boarTypeHerds(String statusCode,String typeCode)throws IOException, BizException;

    /**
     * Takes the same BoarHouseListReq as pigHouseListEarnock, but each of the two declares a
     * different result type.
     */
    ApiResult<BoarHouseSowListResult> boarHouseBoarList(BoarHouseListReq req)throws IOException, BizException;

    ApiResult<BoarHerdsQueryResult> boarPigHerdsQuery(BoarHerdsQueryReq req)throws IOException, BizException;

    ApiResult<BoarHouseTotalResult> boarHouseTotal(BoarHouseTotalReq req)throws IOException, BizException;

    /**
     * This method and boarStatusSowList take the same BoarStatusListReq; they differ only in the
     * result type they return.
     */
    ApiResult<BoarStatusBoarListResult> boarStatusBoarList(BoarStatusListReq req)throws IOException, BizException;
    ApiResult<BoarStatusSowListResult> boarStatusSowList(BoarStatusListReq req)throws IOException, BizException;

    ApiResult<BoarBatchDetailResult> boarBatchDetail(BoarBatchDetailReq req)throws IOException, BizException;

    ApiResult<BoarHouseBoarListResult> pigHouseListEarnock(BoarHouseListReq req)throws IOException, BizException;

    ApiResult<SearchSeedBatchResult> searchSeedBatch(SearchSeedBatchReq req)throws IOException, BizException;

    class Factory {
        public static IBoarHerdsInteractor build() {
            // Each call returns a new BoarHerdsInteractor.
            return new BoarHerdsInteractor();
        }
    }
}

/*
 * Declares farrowing record operations as an IInteractor: list, single load, save, alter and
 * delete. It also covers the average weight and today's sum queries and a sow batch query. The
 * list, save and alter calls all take FarrReqEntity, and the average weight and today's sum
 * queries share ToDaySumRequest. The writes return ApiResult<String>, while the reads return their
 * result types directly. Every method declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.FarrAvgWeightResult;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.entity.FarrTodaySumResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IChildbirthInteractor extends IInteractor {



    FarrResultEntity loadFarrListData(FarrReqEntity req)throws IOException, BizException;

    FarrAvgWeightResult queryFarrAvgweight(ToDaySumRequest req) throws IOException, BizException;

    FarrTodaySumResult queryTodaySumData(ToDaySumRequest req)throws IOException, BizException;

    /**
     * Save and alterFarrData take the same FarrReqEntity used for listing and both return
     * ApiResult<String>.
     */
    ApiResult<String> saveFarrData(FarrReqEntity req)throws IOException, BizException;

    /**
     * Returns the nested FarrInfoEntity of FarrResultEntity, the same record type the list result
     * holds, selected by one farrId String.
     */
    FarrResultEntity.FarrInfoEntity loadFarrData(String farrId)throws IOException, BizException;

    //查询分娩舍猪批次
    PigItemResultEntity loadFarrSowListData(PigItemReqEntity req)throws IOException, BizException;

    ApiResult<String> alterFarrData(FarrReqEntity req)throws IOException, BizException;

    /**
     * Takes a single String key named djzj.
     */
    ApiResult<String> deleteFarrData(String djzj)throws IOException, BizException;

    /**
     * Usage
     * IChildbirthInteractor.Factory.build()
     * <p>
     * Parameters
     * <p>
     * Returns IChildbirthInteractor
     */
    class Factory {
        /**
         * Each call yields a new ChildbirthInteractor with no shared state.
         */
        public static IChildbirthInteractor build() {
            return new ChildbirthInteractor();
        }
    }

}

/*
 * Declares three commodity pig reads as an IInteractor: a sale batch list, a paged herd info list
 * and herd counts. Each takes its own request type and returns its result directly, without
 * ApiResult. Each read declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.CountSalePigHerdsListResult;
import com.brireno.smartpig.entity.CountSalePigHerdsReq;
import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface ICommodityPigInteractor extends IInteractor {



    BatchInfoResult loadBatchListData(SalePigBatchReq req) throws IOException, BizException;

    SalePigHerdsPageListResult loadCommodityInfoData(SalePigHerdsReq req) throws IOException, BizException;

    CountSalePigHerdsListResult loadCommodityData(CountSalePigHerdsReq req)throws IOException, BizException;

    /**
     * Usage
     * ICommodityPigInteractor.Factory.build()
     * <p>
     * Parameters
     * <p>
     * Returns ICommodityPigInteractor
     */
    class Factory {
        public static ICommodityPigInteractor build() {
            // Builds a new CommodityPigInteractor every time.
            return new CommodityPigInteractor();
        }
    }
}

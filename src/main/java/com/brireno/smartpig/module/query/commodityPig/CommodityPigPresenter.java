/*
 * Runs the two queries for the commodity-pig screen. Each one builds an interactor loader and
 * passes it, with the request, to loadData inside a LoadDataRunnable. Success hands the model to
 * the view. An error hands null, so the view clears the batch matches or the herd list instead of
 * keeping old data.
 */
package com.brireno.smartpig.module.query.commodityPig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.brireno.smartpig.interactor.CommodityPigInteractor;

public class CommodityPigPresenter extends AppBasePresenter<ICommodityPigView> implements ICommodityPigPresenter {
    private static final String TAG = "CommodityPigPresenter";
    @Override
    public void loadBatchListData(SalePigBatchReq req) {
        CommodityPigInteractor.LoadBatchListDataLoader loader = new CommodityPigInteractor.LoadBatchListDataLoader();
        loadData(new LoadDataRunnable<SalePigBatchReq, BatchInfoResult>(this, loader, req) {
            @Override
            public void onSuccess(BatchInfoResult model) {
                super.onSuccess(model);
                getView().setBatchData(model);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Null makes setBatchData show the empty state in the popup.
                getView().setBatchData(null);
            }
        });
    }

    @Override
    public void loadCommodityPigData(SalePigHerdsReq req) {
        CommodityPigInteractor.LoadCommodityInfoDataLoader loader = new CommodityPigInteractor.LoadCommodityInfoDataLoader();
        loadData(new LoadDataRunnable<SalePigHerdsReq, SalePigHerdsPageListResult>(this, loader, req) {
            @Override
            public void onSuccess(SalePigHerdsPageListResult model) {
                super.onSuccess(model);
                getView().setCommodityInfoData(model);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Null makes setCommodityInfoData empty the herd list.
                getView().setCommodityInfoData(null);
            }
        });
    }

}

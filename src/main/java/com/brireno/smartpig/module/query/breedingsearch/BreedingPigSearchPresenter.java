/*
 * Runs the two remote loads of the breeding search screen and hands their results to the view.
 * Each method wraps an interactor loader and its request in a LoadDataRunnable passed to loadData.
 * On success the result is forwarded, and on error null is forwarded, so failures also reach the
 * view's callbacks.
 */
package com.brireno.smartpig.module.query.breedingsearch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.brireno.smartpig.interactor.BreedingInquireInteractor;
import com.brireno.smartpig.interactor.CommodityPigInteractor;

public class BreedingPigSearchPresenter extends AppBasePresenter<IBreedingPigSearchView> implements  IBreedingPigSearchPresenter {
    /**
     * 获取批次信息的 batchlist
     *
     * @param salePigBatchReq
     */
    @Override
    public void loadBatchListData(SalePigBatchReq salePigBatchReq) {
        // The batch lookup reuses the commodity-pig batch loader with the fuzzy batch-code
        // request.
        CommodityPigInteractor.LoadBatchListDataLoader loader = new CommodityPigInteractor.LoadBatchListDataLoader();
        LoadDataRunnable<SalePigBatchReq, BatchInfoResult> batchRunnable = new LoadDataRunnable<SalePigBatchReq, BatchInfoResult>(this, loader, salePigBatchReq) {
            @Override
            public void onSuccess(BatchInfoResult batchInfoResult) {
                super.onSuccess(batchInfoResult);
                // setBatchData fills the suggestion popup and saves the search history.
                getView().setBatchData(batchInfoResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The null makes setBatchData show the popup with its empty view.
                getView().setBatchData(null);
            }
        };
        this.loadData(batchRunnable);
    }
    @Override
    public void breedingInquire(QueryBreedingInventoryRed query) {
        // Loads one page of inventory rows for the given query.
        BreedingInquireInteractor.breedingInquireListLoader loader = new BreedingInquireInteractor.breedingInquireListLoader();
        LoadDataRunnable<QueryBreedingInventoryRed, BreedingInquireListResult> breedingDataRunnable = new LoadDataRunnable<QueryBreedingInventoryRed, BreedingInquireListResult>(this, loader, query) {
            @Override
            public void onSuccess(BreedingInquireListResult breedingInquireListResult) {
                super.onSuccess(breedingInquireListResult);
                getView().getBreeding(breedingInquireListResult);
            }

            @Override
            public void onError(Throwable t) {
                // Inventory failures reach the view as null, so getBreeding still ends the
                // refresh.
                super.onError(t);
                getView().getBreeding(null);
            }
        };
        this.loadData(breedingDataRunnable);
    }
}

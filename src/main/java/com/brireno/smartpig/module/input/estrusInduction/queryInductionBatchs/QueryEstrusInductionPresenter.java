/*
 * Runs the batch search for the screen. loadQuantityByBatchId wraps the request and a new
 * SearchSeedBatchLoader in a LoadDataRunnable handed to loadData, and reports back through
 * setData.
 */
package com.brireno.smartpig.module.input.estrusInduction.queryInductionBatchs;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

public class QueryEstrusInductionPresenter extends AppBasePresenter<IQueryEstrusInductionView> implements IQueryEstrusInductionPresenter{

    private static final String TAG = "QueryEstrusInductionPresenter";

    @Override
    public void loadQuantityByBatchId(SearchSeedBatchReq req) {
        BoarHerdsInteractor.SearchSeedBatchLoader loader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(SearchSeedBatchResult result) {
                // The base success handling runs before the view is updated.
                super.onSuccess(result);

                getView().setData(result);

            }

            @Override
            public void onError(Throwable th) {
                // Errors reach the view as setData(null), which clears the list and stops its
                // refresh indicator, just as an empty result does.
                super.onError(th);
                getView().setData(null);
            }
        });
    }

}

/*
 * Implements searchSeedBatch by passing a SearchSeedBatchLoader, the request and this presenter to
 * loadData through a LoadDataRunnable. Both callbacks only call the base implementations and add
 * no handling of their own.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

public class elimNulkMultPresenter extends AppBasePresenter<IelimNulkMultView> implements IelimNulkMultPresenter {
    private static final String TAG = "elimNulkMultPresenter";

    @Override
    public void searchSeedBatch(SearchSeedBatchReq req) {
        // A new loader is made on every call, so separate searches never share one.
        BoarHerdsInteractor.SearchSeedBatchLoader loader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(SearchSeedBatchResult searchSeedBatchResult) {
                super.onSuccess(searchSeedBatchResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

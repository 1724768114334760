/*
 * Presenter for the multi-boar query screen. It runs a seed-batch search by handing a new
 * BoarHerdsInteractor loader and the request to the base class's loadData. Both callbacks only
 * call the LoadDataRunnable defaults, so success and error handling is whatever that base class
 * does.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

public class DifBoarMultPresenter extends AppBasePresenter<IDifBoarMultView> implements
        IDifBoarMultPresenter {
    private static final String TAG = "DifBoarMultPresenter";

    @Override
    public void searchSeedBatch(SearchSeedBatchReq params) {
        // A fresh loader is built for each search, so no loader state carries over between calls.
        BoarHerdsInteractor.SearchSeedBatchLoader loader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, loader, params) {
            @Override
            public void onSuccess(SearchSeedBatchResult dataBean) {
                super.onSuccess(dataBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}

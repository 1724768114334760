/*
 * Turns the screen's two requests into background loads through the interactor's loaders. Each
 * success callback calls the base handler and then passes the response to the matching view
 * method.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.query;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BoarHerdsQueryResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.BoarHerdsQueryReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

public class BoarHerdsQueryPresenter extends AppBasePresenter<IBoarHerdsQueryView> implements IBoarHerdsQueryPresenter {

    private static final String TAG = "BoarHerdsQueryPresenter";

    /**
     * 种猪存栏查询
     *
     * @param req
     */
    @Override
    public void boarPigHerdsQuery(BoarHerdsQueryReq req) {
        BoarHerdsInteractor.BoarPigHerdsQueryLoader impl = new BoarHerdsInteractor.BoarPigHerdsQueryLoader();
        // LoadDataRunnable carries the presenter, loader and request; onSuccess forwards the
        // result to updateQuery.
        loadData(new LoadDataRunnable<BoarHerdsQueryReq, BoarHerdsQueryResult>(this, impl, req) {
            @Override
            public void onSuccess(BoarHerdsQueryResult response) {
                super.onSuccess(response);
                getView().updateQuery(response);
            }
        });
    }

    /**
     * 搜索种猪批次号
     *
     * @param req
     */
    @Override
    public void searchSeedBatch(SearchSeedBatchReq req) {
        BoarHerdsInteractor.SearchSeedBatchLoader impl = new BoarHerdsInteractor.SearchSeedBatchLoader();
        loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, impl, req) {

            @Override
            public void onSuccess(SearchSeedBatchResult response) {
                super.onSuccess(response);
                getView().searchSeedBatchView(response);
            }

            // Errors from the batch search are left to the base handling; the view gets no
            // callback.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });

    }


}

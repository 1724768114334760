/*
 * Runs the seed batch search for the screen. Each request is passed, together with a new
 * SearchSeedBatchLoader from BoarHerdsInteractor, to the base class's loadData. A successful
 * result, even a null one, goes unchanged to searchSeedBatchView. Errors get only the base onError
 * handling, so the view is not told about them.
 */
package com.brireno.smartpig.module.input.difcompany.common.querybatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

/** 通用-搜索批次信息 */
public class QueryBatchForRulesPresenter extends AppBasePresenter<IQueryBatchForRulesView> implements IQueryBatchForRulesPresenter {
    private static final String TAG = "QueryBatchForRulesPresenter";
    @Override
        public void searchSeedBatch(SearchSeedBatchReq searchSeedBatchReq) {
        // A new loader is built per call, so no state carries over between searches.
        BoarHerdsInteractor.SearchSeedBatchLoader searchSeedBatchLoader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(QueryBatchForRulesPresenter.this, searchSeedBatchLoader, searchSeedBatchReq) {
            @Override
            public void onSuccess(SearchSeedBatchResult searchSeedBatchResult) {
                super.onSuccess(searchSeedBatchResult);
                // The whole result object is forwarded; the view checks it and its batch list for
                // null.
                getView().searchSeedBatchView(searchSeedBatchResult);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}

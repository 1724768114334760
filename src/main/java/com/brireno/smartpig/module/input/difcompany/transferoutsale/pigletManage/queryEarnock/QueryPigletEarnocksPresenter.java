/*
 * Runs the ear-tag search for QueryPigletEarnocksActivity: it wraps the request in a
 * LoadDataRunnable with a new interactor loader, passes it to loadData, and reports the outcome
 * through the view's queryResult.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnock;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class QueryPigletEarnocksPresenter extends AppBasePresenter<IQueryPigletEarnocksView> implements IQueryPigletEarnocksPresenter {

    private static final String TAG = "QueryPigletEarnocksPresenter";

    @Override
    public void queryEarnock(CommonQueryPigletsPageReq req) {
        // A new loader is made for every query, so no loader state carries over between searches.
        PigletManageInteractor.QueryPigletEarnocksDataLoader loader = new PigletManageInteractor.QueryPigletEarnocksDataLoader();
        loadData(new LoadDataRunnable<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult>(this, loader, req) {
            @Override
            public void onSuccess(CommonQueryPigletsPageResult data) {
                // The base handler runs first, then the page goes to the view unchanged.
                super.onSuccess(data);
                getView().queryResult(data);
            }

            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
                // Failures reach the view as a null result, which the activity shows as its
                // no-data panel.
                getView().queryResult(null);
            }
        });
    }

}

/*
 * Loads one page of earnock query results for the multi-select query view. queryEarnock wraps the
 * request and a QueryPigletEarnocksDataLoader in a LoadDataRunnable and hands it to loadData from
 * AppBasePresenter, and both outcomes end in the view's queryResult.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.mult;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class MultQueryPigletManagePresenter extends AppBasePresenter<IMultQueryPigletManageView> implements IMultQueryPigletManagePresenter {
    private static final String TAG = MultQueryPigletManagePresenter.class.getSimpleName();

    @Override
    public void queryEarnock(CommonQueryPigletsPageReq req) {
        PigletManageInteractor.QueryPigletEarnocksDataLoader loader = new PigletManageInteractor.QueryPigletEarnocksDataLoader();
        loadData(new LoadDataRunnable<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult>(this, loader, req) {

            @Override
            public void onSuccess(CommonQueryPigletsPageResult result) {
                // The base callback runs before the view is told, so whatever it does for this
                // presenter has already happened when queryResult sees the page.
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view gets null, so queryResult must treat null as no result
                // rather than expect an empty page.
                getView().queryResult(null);
            }
        });
    }

}

/*
 * Runs the paged earnock lookup through BackFatTestInteractor's pig info loader and hands the
 * whole page to the view. On error it passes null, so the view still finishes its refresh.
 */
package com.brireno.smartpig.module.input.backFatTest.queryEarnockForTest;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.response.BackFatTestPigPageResult;
import com.brireno.smartpig.interactor.BackFatTestInteractor;

public class QueryEarnockForTestPresenter extends AppBasePresenter<IQueryEarnockForTestView> implements IQueryEarnockForTestPresenter {
    private static final String TAG = "QueryEarnockForTestPresenter";

    @Override
    public void loadPigInfoForTest(BackFatTestPigQueryPageReq bfReq) {
        BackFatTestInteractor.BackFatTestPigInfoLoader pigInfoLoader = new BackFatTestInteractor.BackFatTestPigInfoLoader();
        // This is the same loader as loadPigInfo on the back-fat test screen, but here every item
        // of the page is kept, not only the first.
        loadData(new LoadDataRunnable<BackFatTestPigQueryPageReq, BackFatTestPigPageResult>(this, pigInfoLoader, bfReq) {
            @Override
            public void onSuccess(BackFatTestPigPageResult result) {
                super.onSuccess(result);
                // The result is forwarded unchanged, null included; the view handles paging and
                // empty lists.
                getView().setBoarListData(result);
            }
            @Override
            public void onError(Throwable e) {
                // Errors go to the base handler, then the view receives a null result.
                super.onError(e);
                getView().setBoarListData(null);
            }
        });
    }
}

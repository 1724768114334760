/*
 * Fetches the candidate ear-tag list for manual input by passing the request and a
 * PigletTestEarlistLoader to loadData through a LoadDataRunnable. Success and failure both end in
 * the view's queryResult: the page result on success and null on failure.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.module.input.unqualifiedMult.net.UnqualfiedMultInteractorImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualfiedMultInputManualView;

public class UnqualfiedMultInputManualPresenterImpl
        extends AppBasePresenter<IUnQualfiedMultInputManualView>
        implements IUnqualfiedMultInputManualPresenter {

    private static final String TAG = "UnqualfiedMultInputManualPresenterImpl";

    /**
     * 获取耳号备选列表
     *
     * @param req
     *
     */
    @Override
    public void queryEarnock(final PigletEarnockQueryReq req) {
        UnqualfiedMultInteractorImpl.PigletTestEarlistLoader unqualifiedMultInteractor = new UnqualfiedMultInteractorImpl.PigletTestEarlistLoader();
        // The request object is passed through unchanged as the loader's input.
        loadData(new LoadDataRunnable<PigletEarnockQueryReq, PageListResultOfPigletEarnockItemList>(this, unqualifiedMultInteractor, req) {

            @Override
            public void onSuccess(PageListResultOfPigletEarnockItemList result) {
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null here is how the view learns that the query failed, so queryResult
                // must accept null.
                getView().queryResult(null);
            }
        });
    }

}

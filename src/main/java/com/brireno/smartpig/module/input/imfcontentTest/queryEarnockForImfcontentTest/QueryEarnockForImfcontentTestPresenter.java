/*
 * Runs a pig selection request through the interactor's PigSelectionLoader using the base
 * loadData. The result reaches the view's setPigSelection either way: the response on success, or
 * null on error. Passing null lets the view stop its refresh indicator and roll back a failed
 * page.
 */
package com.brireno.smartpig.module.input.imfcontentTest.queryEarnockForImfcontentTest;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.interactor.HugeIMFContentTestInteractor;

public class QueryEarnockForImfcontentTestPresenter extends AppBasePresenter<IQueryEarnockForImfcontentTestView>
        implements IQueryEarnockForImfcontentTestPresenter {

    private static final String TAG = "QueryEarnockForWeaningPresenter";

    /**
     * 查询猪列表
     * @param req
     */
    @Override
    public void pigSelection(HugeIMFContentTestPigSelectionPageReq req) {
        // A fresh loader is created for every request.
        HugeIMFContentTestInteractor.PigSelectionLoader loader = new HugeIMFContentTestInteractor.PigSelectionLoader();

        loadData(new LoadDataRunnable<HugeIMFContentTestPigSelectionPageReq, HugeIMFContentTestPigSelectionPageRsp>(this,
                loader, req) {
            @Override
            public void onSuccess(HugeIMFContentTestPigSelectionPageRsp model) {
                // The base handling runs first, then the view is updated.
                super.onSuccess(model);

                getView().setPigSelection(model);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // Null marks the failure; for pages after the first, the view decrements its page
                // counter.
                getView().setPigSelection(null);
            }
        });

    }
}

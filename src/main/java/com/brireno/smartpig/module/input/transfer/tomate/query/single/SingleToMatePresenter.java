/*
 * Runs the earnock query for the single-pig screen through the shared loadData pipeline and hands
 * the outcome to the view's queryResult.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class SingleToMatePresenter extends AppBasePresenter<ISingleToMateView> implements ISingleToMatePresenter {

    private static final String TAG = "SingleToMatePresenter";

    @Override
    public void queryEarnock(DifOutBoarEarnockReq earnockReq) {
        DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        // super is called first in both callbacks, so the base runnable's own success and error
        // handling still runs before the view is told.
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(SingleToMatePresenter.this, loader, earnockReq) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure the view receives null rather than the error, so queryResult must
                // treat null as a failed query.
                getView().queryResult(null);
            }
        });
    }
}

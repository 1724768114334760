/*
 * Runs the earnock query for the manual-input screen in the background through LoadDataRunnable
 * and gives the outcome to the view's queryResult. On success the view gets the result. On any
 * error it gets null, so the view must treat null as a failed query.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class DifBoarInputManualPresenter extends AppBasePresenter<IDifBoarInputManualView> implements IDifBoarInputManualPresenter {
    private static final String TAG = "DifBoarInputManualPresenter";


    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        // A new loader is created for every query call.
        DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                // The base success and error handling run before the view is notified.
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                getView().queryResult(null);
            }
        });
    }
}

/*
 * Drives the single-boar query screen. Each method builds a loader from an interactor, runs it
 * through the inherited loadData inside a LoadDataRunnable, and forwards the outcome to the
 * attached IDifBoarSingleView. In every overridden callback the base handling runs before the view
 * is told.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class DifBoarSinglePresenter extends AppBasePresenter<IDifBoarSingleView> implements IDifBoarSinglePresenter {

    private static final String TAG = "DifBoarSinglePresenter";

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        // The earnock query reports to the view on both paths. On failure it passes null to
        // queryResult, so a null result there means the load failed.
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                super.onSuccess(result);
                DifBoarSinglePresenter.this.getView().queryResult(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                DifBoarSinglePresenter.this.getView().queryResult(null);
            }
        });
    }

    @Override
    public void farmCheck(String farmCode) {
        BaseInteractor.FarmCheckDataLoader loader = new BaseInteractor.FarmCheckDataLoader();
        loadData(new LoadDataRunnable<String, FarmCheckResult>(this, loader, farmCode) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            // No onError is overridden for the farm check, so a failed check never reaches the
            // view's farmCheck.
            @Override
            public void onSuccess(FarmCheckResult result) {
                super.onSuccess(result);
                DifBoarSinglePresenter.this.getView().farmCheck(result);
            }
        });
    }
}

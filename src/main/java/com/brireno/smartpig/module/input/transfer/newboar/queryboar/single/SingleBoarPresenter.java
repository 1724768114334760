/*
 * Runs the two queries declared by ISingleBoarPresenter as background loads and sends each outcome
 * to the attached view. Each method builds a loader, wraps it with its input in a LoadDataRunnable
 * whose overrides call the base hook first and then the view, and hands that to loadData. The
 * earnock query reports both success and failure to the view; the farm check reports only success.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class SingleBoarPresenter extends AppBasePresenter<ISingleBoarView> implements ISingleBoarPresenter {
    private static final String TAG = "SingleBoarPresenter";

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult> mOnQueryListener = new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                super.onSuccess(result);
                // On success the view receives the loaded result unchanged.
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view still gets a queryResult call, with null, so
                // ISingleBoarView.queryResult must accept null.
                getView().queryResult(null);
            }
        };
        loadData(mOnQueryListener);
    }

    @Override
    public void farmCheck(String code) {
        BaseInteractor.FarmCheckDataLoader loader = new BaseInteractor.FarmCheckDataLoader();
        LoadDataRunnable<String, FarmCheckResult> mOnLoadData = new LoadDataRunnable<String, FarmCheckResult>(this, loader, code) {
            @Override
            public void onPreCall() {
                // The flag is set before the base pre-call hook runs, so that hook already sees it
                // as false; queryEarnock leaves the default.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(FarmCheckResult result) {
                super.onSuccess(result);
                // There is no onError override here, so a failed farm check makes no call on the
                // view at all.
                getView().farmCheck(result);
            }
        };
        loadData(mOnLoadData);
    }
}

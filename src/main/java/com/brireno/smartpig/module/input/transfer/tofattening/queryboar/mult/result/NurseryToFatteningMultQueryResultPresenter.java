/*
 * Runs two background loads for the multi-query result screen and passes their outcomes to the
 * attached view. One load queries earnocks for a request and the other checks a farm by enterprise
 * code. Each method builds a loader, wraps it with its input in a LoadDataRunnable, and hands that
 * to loadData from the base presenter. The callbacks call the base implementation first, then
 * forward to getView().
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class NurseryToFatteningMultQueryResultPresenter extends AppBasePresenter<INurseryToFatteningMultQueryResultView> implements INurseryToFatteningMultQueryResultPresenter {
    private static final String TAG = "TransBoarMultQueryResultPresenter";

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq,DifOutBoarEarnockResult>(this,loader,req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().queryResult(null);

            }
        });

    }

    @Override
    public void farmCheck(String enterpriseCode) {
        BaseInteractor.FarmCheckDataLoader loader = new BaseInteractor.FarmCheckDataLoader();
        loadData(new LoadDataRunnable<String, FarmCheckResult>(this, loader, enterpriseCode) {
            @Override
            public void onPreCall() {
                setStartTask(true);
                super.onPreCall();
            }
            @Override
            public void onSuccess(FarmCheckResult farmCheckResult) {
                super.onSuccess(farmCheckResult);
                getView().farmCheck(farmCheckResult);
            }

        });

    }
}

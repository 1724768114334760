/*
 * Runs two lookups for the result screen through loadData, an earnock query and a farm check, each
 * with its own loader, and hands the results to the bound view. A failed query still reaches the
 * view, as queryResult(null). The farm check calls back only when it succeeds.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

/**
 * desc :公猪调动出栏多个耳号查询
 */
public class DifBoarMultQueryResultPresenter extends AppBasePresenter<IDifBoarMultQueryResultView> implements IDifBoarMultQueryResultPresenter{
    private static final String TAG = "DifBoarMultQueryResultPresenter";

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        DifTransBoarOutInteractor.QueryEarnockLoader loader=new DifTransBoarOutInteractor.QueryEarnockLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq,DifOutBoarEarnockResult>(this,loader,req){
            @Override
            public void onSuccess(DifOutBoarEarnockResult earnockResult) {
                super.onSuccess(earnockResult);
                getView().queryResult(earnockResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A null result is the only failure signal the view receives, so queryResult has
                // to treat null as an error rather than as an empty list.
                getView().queryResult(null);
            }
        });
    }

    @Override
    public void farmCheck(String farmNo) {
        BaseInteractor.FarmCheckDataLoader loader=new BaseInteractor.FarmCheckDataLoader();
        loadData(new LoadDataRunnable<String,FarmCheckResult>(this,loader,farmNo){

            @Override
            public void onPreCall() {
                // The flag is changed before super.onPreCall() runs, so the base pre-call step
                // already sees false for this farm check request.
                setStartTask(false);
                super.onPreCall();
            }

            // onError is not overridden in this runnable, so a failed farm check produces no
            // farmCheck callback and the view is left without a result.
            @Override
            public void onSuccess(FarmCheckResult farmCheckResult) {
                super.onSuccess(farmCheckResult);
                getView().farmCheck(farmCheckResult);
            }
        });
    }
}

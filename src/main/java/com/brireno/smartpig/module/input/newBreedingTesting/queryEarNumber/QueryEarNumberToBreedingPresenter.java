/*
 * Loads one page of ear numbers through loadData and a LoadDataRunnable, then passes the outcome
 * to the view: the result on success and null on error.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletEarnockResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.BreedingTestingInteractor;

public class QueryEarNumberToBreedingPresenter extends AppBasePresenter<IQueryEarNumberToBreedingView> implements IQueryEarNumberToBreedingPresenter{

    private static final String TAG = "QueryEarNumberToBreedingPresenter";

    @Override
    public void queryEarlist(SemenQueryBoarReq boarReq) {
        // A fresh loader is built for each query, so pages requested one after another do not
        // share one.
        BreedingTestingInteractor.queryEarlistLoader loader = new BreedingTestingInteractor.queryEarlistLoader();
        loadData(new LoadDataRunnable<SemenQueryBoarReq, PigletEarnockResult>(this, loader, boarReq) {
            @Override
            public void onSuccess(PigletEarnockResult pigletEarnockResult) {

                // The base onSuccess runs first, then the page goes to setEarlist unchanged.
                super.onSuccess(pigletEarnockResult);
                getView().setEarlist(pigletEarnockResult);
            }

            @Override
            public void onError(Throwable e) {
                // On error setEarlist gets null, so the refresh completes and a later page steps
                // back.
                super.onError(e);
                getView().setEarlist(null);
            }
        });
    }
}

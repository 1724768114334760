/*
 * Runs one ear number query per call and reports the outcome to the view after the base class's
 * own success or error handling. On success the view gets the loaded page; on failure it gets
 * null.
 */
package com.brireno.smartpig.module.input.newBreeding.queryEarNumber;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.BreedingPigInteractor;

public class QueryEarNumberToBreedingPresenter extends AppBasePresenter<IQueryEarNumberToBreedingView> implements IQueryEarNumberToBreedingPresenter {
    private static final String TAG = "QueryEarNumberToBreedingPresenter";

    @Override
    public void queryEarlist(SemenQueryBoarReq item) {
        // Each call builds its own loader and a runnable bound to this request item, then hands
        // the runnable to the base presenter's loadData.
        BreedingPigInteractor.QueryParentinfoLoader loader = new BreedingPigInteractor.QueryParentinfoLoader();
        LoadDataRunnable<SemenQueryBoarReq, PigletParentInfoResult> dataRunnable = new LoadDataRunnable<SemenQueryBoarReq, PigletParentInfoResult>(this, loader, item) {
            @Override
            public void onSuccess(PigletParentInfoResult data) {
                super.onSuccess(data);
                getView().setEarlist(data);
            }

            @Override
            public void onError(Throwable tr) {
                // After the base handling setEarlist gets null, so the refresh completes and a
                // later page steps back.
                super.onError(tr);
                getView().setEarlist(null);
            }
        };
        loadData(dataRunnable);
    }
}

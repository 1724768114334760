/*
 * Starts two background loads through loadData and hands each result to the view on success.
 * getDataList fetches a page of pigs with HealthCarePigInteractor's loader and passes it to
 * resultDataList. queryTreatBoar runs TreatBoarInteractor's query and passes the answer to
 * updateQuery together with the record it was asked for.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;
import com.brireno.smartpig.interactor.TreatBoarInteractor;

/**
 * Loads the boars of the chosen house and looks up a scanned ear tag, passing each result to the
 * view (the looked-up result together with the pig record it was asked for).
 */
public class TreatBoarMultResultPresenter extends AppBasePresenter<ITreatBoarMultResultView> implements ITreatBoarMultResultPresenter {

    @Override
    public void getDataList(BatchSearchPigsPageReq req) {
        HealthCarePigInteractor.GetDataLoader loader = new HealthCarePigInteractor.GetDataLoader();
        loadData(new LoadDataRunnable<BatchSearchPigsPageReq, PigHealthDataBase>(this, loader, req) {
            @Override
            public void onSuccess(PigHealthDataBase pigHealthDataBase) {
                // Calling super first keeps the base runnable's own success handling ahead of the
                // view callback.
                super.onSuccess(pigHealthDataBase);
                getView().resultDataList(pigHealthDataBase);
            }
        });
    }

    @Override
    public void queryTreatBoar(TreatBoarQueryReq req, final PigHealthDataBase.PigInfoResult data) {
        TreatBoarInteractor.TreatBoarQueryLoader loader = new TreatBoarInteractor.TreatBoarQueryLoader();
        loadData(new LoadDataRunnable<TreatBoarQueryReq, TreatBoarQueryResult>(this, loader, req) {
            @Override
            public void onSuccess(TreatBoarQueryResult treatBoarQueryResult) {
                super.onSuccess(treatBoarQueryResult);
                getView().updateQuery(treatBoarQueryResult, data);
            }
        });
    }
}

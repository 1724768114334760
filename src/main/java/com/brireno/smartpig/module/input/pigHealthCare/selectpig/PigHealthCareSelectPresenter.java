/*
 * Fetches a page of pigs for the health-care selection screen through
 * HealthCarePigInteractor.GetDataLoader, using the base presenter's loadData. The outcome goes to
 * the view's resultDataList: a PigHealthDataBase on success, or null after the base error handling
 * has run.
 */
package com.brireno.smartpig.module.input.pigHealthCare.selectpig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

public class PigHealthCareSelectPresenter extends AppBasePresenter<IPigHealthCareSelectView> implements IPigHealthCareSelectPresenter{
    @Override
    public void getDataList(BatchSearchPigsPageReq req) {
        HealthCarePigInteractor.GetDataLoader loader1=new HealthCarePigInteractor.GetDataLoader();
        loadData(new LoadDataRunnable<BatchSearchPigsPageReq, PigHealthDataBase>(PigHealthCareSelectPresenter.this,loader1,req){
            @Override
            public void onSuccess(PigHealthDataBase pigHealthDataBase) {
                // The base onSuccess runs before the view is updated, so the shared handling
                // happens first.
                super.onSuccess(pigHealthDataBase);
                getView().resultDataList(pigHealthDataBase);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors reach the view as null, so resultDataList must treat null as a failed
                // load rather than an empty page.
                getView().resultDataList(null);
            }
        });
    }
}

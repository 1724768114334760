/*
 * Runs the two batch searches for the search screen and hands each success back to the view. Each
 * method creates a fresh loader from its interactor and wraps it with the request in a
 * LoadDataRunnable, which it passes to loadData. The overridden onSuccess calls the base handling
 * first and then the matching view callback. The request passed in is the activity's own instance,
 * which is reused across searches.
 */
package com.brireno.smartpig.module.input.healthsale.searchbatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.HealthCarePigInteractorResult;
import com.brireno.smartpig.entity.HealthySalePigQueryBatchResult;
import com.brireno.smartpig.entity.request.HealthCareBatchCodePageReq;
import com.brireno.smartpig.entity.request.HealthySalePigQueryBatchReq;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;
import com.brireno.smartpig.interactor.HealthCareSalePigInteractor;

public class SearchBatchPresenter extends AppBasePresenter<ISearchBatchView> implements ISearchBatchPresenter {


    @Override
    public void queryBatchs(HealthCareBatchCodePageReq mHealthCareBatchCodePageReq) {
        HealthCarePigInteractor.HeathCareBatchQueryLoader mHeathCareBatchQueryLoader = new HealthCarePigInteractor.HeathCareBatchQueryLoader();
        loadData(new LoadDataRunnable<HealthCareBatchCodePageReq, HealthCarePigInteractorResult>(this, mHeathCareBatchQueryLoader, mHealthCareBatchCodePageReq) {
            @Override
            public void onSuccess(HealthCarePigInteractorResult healthCareCodePageResult) {
                // The base success handling runs before the view is updated.
                super.onSuccess(healthCareCodePageResult);
                getView().resultOfQueryBatchs(healthCareCodePageResult);
            }

            @Override
            public void onError(Throwable e) {
                // This only delegates to the base handler, so the view gets no error callback from
                // this presenter.
                super.onError(e);
            }
        });
    }

    @Override
    public void queryHealthBatch(HealthySalePigQueryBatchReq mHealthCareBatchCodePageReq) {
        HealthCareSalePigInteractor.HeathBatchQueryLoader mHeathCareBatchQueryLoader = new HealthCareSalePigInteractor.HeathBatchQueryLoader();
        // There is no onError override here, so failures are left entirely to LoadDataRunnable's
        // default handling.
        loadData(new LoadDataRunnable<HealthySalePigQueryBatchReq, HealthySalePigQueryBatchResult>(this, mHeathCareBatchQueryLoader, mHealthCareBatchCodePageReq) {
            @Override
            public void onSuccess(HealthySalePigQueryBatchResult result) {
                super.onSuccess(result);
                getView().queryBatch(result);
            }
        });
    }
}

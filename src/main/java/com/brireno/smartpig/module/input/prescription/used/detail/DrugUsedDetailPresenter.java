/*
 * Loads the healthcare or cure details for one drug-use record in the background and passes each
 * result to the matching view callback. Both methods build a new loader and LoadDataRunnable
 * around the given id and submit it with loadData. On error only the base handling runs, so the
 * view callback is skipped and the drug rows stay empty.
 */
package com.brireno.smartpig.module.input.prescription.used.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.CureSalesPigListItem;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;
import com.brireno.smartpig.interactor.TreatPigInteractor;

public class DrugUsedDetailPresenter extends AppBasePresenter<IDrugUsedDetailView> implements IDrugUsedDetailPresenter {

    private static final String TAG = DrugUsedDetailPresenter.class.getSimpleName();

    @Override
    public void salePigHeathCareDetails(String careId) {
        HealthCarePigInteractor.SalePigHeathCareDetailsLoader salePigHeathCareDetailsLoader = new HealthCarePigInteractor.SalePigHeathCareDetailsLoader();
        LoadDataRunnable mloadDataRunnable = new LoadDataRunnable<String, HealthySalePigHistoryDetilsResult>(this, salePigHeathCareDetailsLoader, careId) {
            @Override
            public void onSuccess(HealthySalePigHistoryDetilsResult result) {
                super.onSuccess(result);
                // The result may be null; resultsalePigHealthCareDetails then changes nothing.
                getView().resultsalePigHealthCareDetails(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };
        loadData(mloadDataRunnable);
    }

    @Override
    public void salePigCureDetails(String cureId) {
        TreatPigInteractor.SalePigCureDetailsDataLoader salePigCureDetailsDataLoader = new TreatPigInteractor.SalePigCureDetailsDataLoader();
        LoadDataRunnable mloadDataRunnable = new LoadDataRunnable<String, CureSalesPigListItem>(this, salePigCureDetailsDataLoader, cureId) {
            @Override
            public void onSuccess(CureSalesPigListItem result) {
                super.onSuccess(result);
                // The result may be null; resultsalePigCureDetails then changes nothing.
                getView().resultsalePigCureDetails(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };
        loadData(mloadDataRunnable);
    }
}

/*
 * Loads one health-care record for the details screen. Each method builds a loader from
 * HealthCarePigInteractor and hands it, with the record id, to loadData inside a LoadDataRunnable.
 * On success, the base onSuccess runs first and then the result goes to the matching view
 * callback. On error only the base handling runs, so the view receives no callback.
 */
package com.brireno.smartpig.module.input.healthsale.history.details;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

public class HistoryDetilsPresenter extends AppBasePresenter<IHistoryDetilsView> implements IHistoryDetilsPresenter {
    @Override
    public void queryHealthList(String id) {
        // Used when the screen's type flag is true.
        HealthCarePigInteractor.GetPigHeathCareLoader loader = new HealthCarePigInteractor.GetPigHeathCareLoader();

        loadData(new LoadDataRunnable<String, HealthCareListItem>(this, loader, id) {
            @Override
            public void onSuccess(HealthCareListItem result) {
                // The base handling runs before the view is updated.
                super.onSuccess(result);
                getView().resultOfGetHealthList(result);
            }

            // Adds nothing to the base error handling, so the view gets no callback.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void salePigHeathCareDetails(String id) {
        // Used when the screen's type flag is false.
        HealthCarePigInteractor.SalePigHeathCareDetailsLoader loader = new HealthCarePigInteractor.SalePigHeathCareDetailsLoader();
        loadData(new LoadDataRunnable<String, HealthySalePigHistoryDetilsResult>(this, loader, id) {
            @Override
            public void onSuccess(HealthySalePigHistoryDetilsResult result) {
                super.onSuccess(result);
                getView().resultsalePigHeathCareDetails(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

}

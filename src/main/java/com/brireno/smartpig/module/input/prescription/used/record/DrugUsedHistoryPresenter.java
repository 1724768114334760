/*
 * Each method builds an interactor loader, wraps it with the request in a LoadDataRunnable and
 * hands it to loadData. On success the runnable calls the base onSuccess and then passes the
 * result to the view. Listing results go to drugExpendList; both kinds of delete end in the same
 * view callback.
 */
package com.brireno.smartpig.module.input.prescription.used.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DrugExpendPageResult;
import com.brireno.smartpig.entity.request.DrugExpendQueryReq;
import com.brireno.smartpig.interactor.HealthCareSalePigInteractor;
import com.brireno.smartpig.interactor.PrescriptionInteractor;
import com.brireno.smartpig.interactor.TreatPigInteractor;

/**
 * Loads the drug consumption pages and deletes a record through the health-care or the cure
 * service it was entered with (both commodity-pig records, as DrugUsedActivity saves them).
 */
public class DrugUsedHistoryPresenter extends AppBasePresenter<IDrugUsedHistoryView> implements IDrugUsedHistoryPresenter {

    private static final String TAG = DrugUsedHistoryPresenter.class.getSimpleName();

    @Override
    public void drugExpendList(DrugExpendQueryReq req) {
        PrescriptionInteractor.DrugExpendListDataLoader loader = new PrescriptionInteractor.DrugExpendListDataLoader();
        // The base onSuccess runs before the view gets the page, so whatever the base runnable
        // does on success happens first.
        loadData(new LoadDataRunnable<DrugExpendQueryReq, DrugExpendPageResult>(this, loader, req) {
            @Override
            public void onSuccess(DrugExpendPageResult result) {
                super.onSuccess(result);
                getView().drugExpendList(result);
            }
        });
    }

    @Override
    public void deleteByCareId(String careId) {
        // The care id is passed to the loader unchanged as its request, and the loader's String
        // result goes straight to the view.
        HealthCareSalePigInteractor.HeathDeleteLoader1 loader = new HealthCareSalePigInteractor.HeathDeleteLoader1();
        loadData(new LoadDataRunnable<String, String>(this, loader, careId) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().delete(result);
            }
        });
    }

    @Override
    public void deleteCureId(String cureId) {
        // The result ends in the same getView().delete as deleteByCareId, so the view cannot tell
        // from the callback which service removed the record.
        TreatPigInteractor.TreatPigDeleteLoader loader = new TreatPigInteractor.TreatPigDeleteLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, cureId) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().delete(result);
            }
        });
    }
}

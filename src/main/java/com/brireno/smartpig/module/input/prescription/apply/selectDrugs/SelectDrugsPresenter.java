/*
 * Runs the drug stock search for SelectDrugsActivity. It pairs the request with a
 * SearchDrugStockDataLoader inside a LoadDataRunnable and passes that to the base class's
 * loadData. On success it sends the view a non-null list, replacing a null result with an empty
 * one.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectDrugs;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DrugStockSearchItem;
import com.brireno.smartpig.entity.request.DrugStockSearchReq;
import com.brireno.smartpig.interactor.PrescriptionInteractor;

import java.util.ArrayList;

public class SelectDrugsPresenter extends AppBasePresenter<ISelectDrugsView> implements ISelectDrugsPresenter {

    private static final String TAG = "SelectDrugsPresenter";

    @Override
    public void queryDrugs(DrugStockSearchReq req) {
        PrescriptionInteractor.SearchDrugStockDataLoader loader = new PrescriptionInteractor.SearchDrugStockDataLoader();
        loadData(new LoadDataRunnable<DrugStockSearchReq, ArrayList<DrugStockSearchItem>>(this, loader, req) {
            @Override
            public void onSuccess(ArrayList<DrugStockSearchItem> get) {
                super.onSuccess(get);
                // Replacing null with an empty list means showDrugList always receives a list; for
                // a null result the screen shows the empty view.
                getView().showDrugList(get == null ? new ArrayList<DrugStockSearchItem>() : get);
            }

            @Override
            public void onError(Throwable t) {
                // Nothing beyond the base handling happens, so the view keeps its previous list
                // after a failed search.
                super.onError(t);
            }
        });
    }
}

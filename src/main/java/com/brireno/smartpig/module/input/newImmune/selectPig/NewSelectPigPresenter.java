/*
 * Loads one page of pig health data for the select-pig screen. It does this by running
 * HealthCarePigInteractor's GetDataLoader through the base class's loadData. Either way, the view
 * gets exactly one selectPigListResult call: with the loaded data on success, or with null on
 * failure.
 */
package com.brireno.smartpig.module.input.newImmune.selectPig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

public class NewSelectPigPresenter extends AppBasePresenter<INewSelectPigView> implements INewSelectPigPresenter {
    private static final String TAG = "NewSelectPigPresenter";
    @Override
    public void selectPigList(BatchSearchPigsPageReq req) {
        HealthCarePigInteractor.GetDataLoader loader = new HealthCarePigInteractor.GetDataLoader();
        // The anonymous runnable extends the base success and error handling instead of replacing
        // it.
        loadData(new LoadDataRunnable<BatchSearchPigsPageReq, PigHealthDataBase>(this, loader, req) {
            @Override
            public void onSuccess(PigHealthDataBase pigHealthDataBase) {
                super.onSuccess(pigHealthDataBase);
                getView().selectPigListResult(pigHealthDataBase);
            }

            @Override
            public void onError(Throwable throwable) {
                // The view is given null before the base error handling runs, so the screen can
                // reset even if that handling reports the error.
                getView().selectPigListResult(null);
                super.onError(throwable);
            }
        });
    }
}

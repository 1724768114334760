/*
 * Runs the ear-tag search for the add-pig screen through HealthCarePigInteractor.AddPigLoader and
 * reports the page back to its view. queryEars makes a new loader for each request and gives
 * loadData a runnable. After the base runnable's own handling, that runnable passes the result to
 * resultOfQueryEars on success and passes null on error.
 */
package com.brireno.smartpig.module.input.newImmune.selectPigList.addpig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.AddPigReq;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

public class AddPigPresenter extends AppBasePresenter<IAddPigView> implements IAddPigPresenter {

    @Override
    public void queryEars(AddPigReq req) {
        HealthCarePigInteractor.AddPigLoader devLoader = new HealthCarePigInteractor.AddPigLoader();
        loadData(new LoadDataRunnable<AddPigReq, PigHealthDataBase>(this, devLoader, req) {
            @Override
            public void onSuccess(PigHealthDataBase result) {
                super.onSuccess(result);
                // The view is called without a null check, so it must still be attached when the
                // load finishes.
                getView().resultOfQueryEars(result);
            }

            // After the base error handling the view gets null, so the list's refresh spinner
            // ends and a later page steps back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().resultOfQueryEars(null);
            }
        });
    }
}

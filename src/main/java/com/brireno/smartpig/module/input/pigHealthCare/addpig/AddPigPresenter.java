package com.brireno.smartpig.module.input.pigHealthCare.addpig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.AddPigReq;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

/**
 * Presenter behind the ear-tag search in AddPigActivity.
 */
public class AddPigPresenter extends AppBasePresenter<IAddPigView> implements IAddPigPresenter {


    @Override
    public void queryEars(AddPigReq req) {
        HealthCarePigInteractor.AddPigLoader addPigLoader = new HealthCarePigInteractor.AddPigLoader();
        loadData(new LoadDataRunnable<AddPigReq, PigHealthDataBase>(this,
                addPigLoader, req) {
            @Override
            public void onSuccess(PigHealthDataBase data) {
                super.onSuccess(data);
                // The success value goes to the view unchecked, possibly null. On error the view
                // gets null after the base handling: the spinner ends, a later page steps back.
                getView().resultOfQueryEars(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().resultOfQueryEars(null);
            }
        });
    }
}

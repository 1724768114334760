/*
 * Runs the repeat screen's two loads through AppBasePresenter.loadData, each wrapped in a
 * LoadDataRunnable around a HealthCarePigInteractor loader. queryHealthList fetches a page of
 * records and hands the result to resultOfGetHealthList. next fetches one record's pigs and hands
 * the result to resultNext.
 */
package com.brireno.smartpig.module.input.pigHealthCare.repeat;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.HealthCarePigInteractiorResult;
import com.brireno.smartpig.entity.HealthCarePigInteractorReq;
import com.brireno.smartpig.entity.HealthCareResult;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

public class RepeatPresenter extends AppBasePresenter<IRepeatView> implements IRepeatPresenter {

    @Override
    public void queryHealthList(HealthCarePageReq healthCarePageReq) {
        HealthCarePigInteractor.HeathCareListLoader interactor = new HealthCarePigInteractor.HeathCareListLoader();
        // The request object is passed through unchanged to the interactor. On error, only the
        // base LoadDataRunnable handling runs and the view is not called.
        loadData(new LoadDataRunnable<HealthCarePageReq, HealthCareResult>(this, interactor, healthCarePageReq) {
            @Override
            public void onSuccess(HealthCareResult healthCareResult) {
                super.onSuccess(healthCareResult);
                // The base success handling runs first, and only then is the view given the page.
                getView().resultOfGetHealthList(healthCareResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void next(HealthCarePigInteractiorResult result) {
        HealthCarePigInteractor.GetPigHeathLoader interactor = new HealthCarePigInteractor.GetPigHeathLoader();
        loadData(new LoadDataRunnable<HealthCarePigInteractiorResult, HealthCarePigInteractorReq>(this, interactor, result) {
            @Override
            public void onSuccess(HealthCarePigInteractorReq healthCareResult) {
                super.onSuccess(healthCareResult);
                getView().resultNext(healthCareResult);
            }

            @Override
            public void onError(Throwable t) {
                // On failure the view still gets a callback, with null, before the base error
                // handling runs. resultNext treats null as nothing to open.
                getView().resultNext(null);
                super.onError(t);
            }
        });
    }
}

/*
 * Runs the new-breeding screen's four remote queries. Each method builds a BreedingPigInteractor
 * loader, wraps it with the request in a LoadDataRunnable, and hands that to loadData from the
 * base presenter. On success the runnable first lets the base class handle the response, then
 * passes it unchanged to the matching view callback. On error only the base handling runs, so the
 * view gets no callback. No state is kept between calls.
 */
package com.brireno.smartpig.module.input.newBreeding;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigletGenerateResult;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.brireno.smartpig.entity.request.GetWeekCyclesReq;
import com.brireno.smartpig.entity.request.ImmuneDateStatusReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.BreedingPigInteractor;

public class NewBreedingPresenter extends AppBasePresenter<INewBreedingView> implements INewBreedingPresenter {
    private static final String TAG = "NewBreedingPresenter";

    @Override
    public void queryEarlist(SemenQueryBoarReq req) {
        BreedingPigInteractor.QueryParentinfoLoader loader = new BreedingPigInteractor.QueryParentinfoLoader();
        // The runnable is given this presenter, the loader and the request; when and on which
        // thread it runs is left to loadData.
        loadData(new LoadDataRunnable<SemenQueryBoarReq,PigletParentInfoResult>(this,loader,req){
            @Override
            public void onSuccess(PigletParentInfoResult response) {
                // Base handling runs first; getView() is then expected to return an attached view,
                // because its result is not null-checked here.
                super.onSuccess(response);
                NewBreedingPresenter.this.getView().setEarlist(response);
            }

            // Overrides only to defer to the base class, so a failed query produces no view
            // callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadDatestatus(ImmuneDateStatusReq req) {
        BreedingPigInteractor.LoadDatestatusLoader loader = new BreedingPigInteractor.LoadDatestatusLoader();
        loadData(new LoadDataRunnable<ImmuneDateStatusReq,PigEventsCalendarResult>(this,loader,req){
            @Override
            public void onSuccess(PigEventsCalendarResult response) {
                super.onSuccess(response);
                NewBreedingPresenter.this.getView().setEventsCalendar(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryPigletGeneration(String domianId) {
        BreedingPigInteractor.QueryPigletGenerationLoader loader = new BreedingPigInteractor.QueryPigletGenerationLoader();
        // Here the request is just the domain id string, so the runnable's request type is String.
        loadData(new LoadDataRunnable<String, PigletGenerateResult>(this,loader,domianId){
            @Override
            public void onSuccess(PigletGenerateResult response) {
                super.onSuccess(response);
                NewBreedingPresenter.this.getView().queryPigletGeneration(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getWeekCycles(GetWeekCyclesReq req) {
        BreedingPigInteractor.GetWeekCyclesLoader loader = new BreedingPigInteractor.GetWeekCyclesLoader();
        // The week-cycle result stays a raw String and is passed to setWeekCycles without parsing.
        loadData(new LoadDataRunnable<GetWeekCyclesReq, String>(this,loader,req){
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                NewBreedingPresenter.this.getView().setWeekCycles(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

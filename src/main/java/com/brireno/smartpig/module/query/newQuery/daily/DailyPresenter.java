/*
 * Turns each of four daily-report requests into an asynchronous load and hands the typed result
 * back to the attached IDailyView. Every method follows the same path. It builds the matching
 * DailyInteractor loader, wraps it with the request in a LoadDataRunnable owned by this presenter,
 * and passes that to loadData. On success it forwards the result to the view callback of the same
 * name.
 */
package com.brireno.smartpig.module.query.newQuery.daily;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleResult;
import com.brireno.smartpig.entity.request.DailyReq;
import com.brireno.smartpig.interactor.DailyInteractor;

public class DailyPresenter extends AppBasePresenter<IDailyView> implements IDailyPresenter{


    @Override
    public void getBreedingDaily(DailyReq req) {
        // A new loader is built on every call, so no loader state carries over between requests.
        DailyInteractor.BreedingDailyLoader singleInteractor = new DailyInteractor.BreedingDailyLoader();
        loadData(new LoadDataRunnable<DailyReq, DailyBreedingResult>(this, singleInteractor, req) {

            @Override
            public void onPreCall() {
                // The flag is set before the base pre-call hook runs, so that hook already sees it
                // as false; putting it after super.onPreCall() would change what the base sees.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DailyBreedingResult result) {
                // Base success handling runs first, and only then does the breeding result reach
                // the view.
                super.onSuccess(result);
                getView().getBreedingDaily(result);
            }
        });
    }

    @Override
    public void getPigletDaily(DailyReq req) {
        // Same flow as getBreedingDaily, using the piglet loader and DailyPigletResult.
        DailyInteractor.PigletDailyLoader singleInteractor = new DailyInteractor.PigletDailyLoader();
        loadData(new LoadDataRunnable<DailyReq, DailyPigletResult>(this, singleInteractor, req) {

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DailyPigletResult result) {
                super.onSuccess(result);
                getView().getPigletDaily(result);
            }
        });
    }

    @Override
    public void getBoarDaily(DailyReq req) {
        // Same flow as getBreedingDaily, using the boar loader and DailyBoarResult.
        DailyInteractor.BoarDailyLoader singleInteractor = new DailyInteractor.BoarDailyLoader();
        loadData(new LoadDataRunnable<DailyReq, DailyBoarResult>(this, singleInteractor, req) {

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DailyBoarResult result) {
                super.onSuccess(result);
                getView().getBoarDaily(result);
            }
        });
    }

    @Override
    public void getSaleDaily(DailyReq req) {
        // Same flow as getBreedingDaily, using the sale loader and DailySaleResult.
        DailyInteractor.SaleDailyLoader singleInteractor = new DailyInteractor.SaleDailyLoader();
        loadData(new LoadDataRunnable<DailyReq, DailySaleResult>(this, singleInteractor, req) {

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DailySaleResult result) {
                super.onSuccess(result);
                getView().getSaleDaily(result);
            }
        });
    }

}

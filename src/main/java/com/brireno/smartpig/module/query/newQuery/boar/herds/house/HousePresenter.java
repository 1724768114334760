/*
 * Runs the three house queries for IHouseView. Each method creates a loader from
 * BoarHerdsInteractor, wraps it with the request in a LoadDataRunnable handed to loadData, and on
 * success forwards the result unchanged to the matching view callback. Errors go only to the base
 * handler, so the view keeps whatever it showed before.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.house;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BoarHouseBoarListResult;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.BoarHouseTotalResult;
import com.brireno.smartpig.entity.request.BoarHouseListReq;
import com.brireno.smartpig.entity.request.BoarHouseTotalReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

public class HousePresenter extends AppBasePresenter<IHouseView> implements IHousePresenter{

    private static final String TAG = "HousePresenter";

    @Override
    public void pighouseCount(BoarHouseTotalReq totalReq) {
        BoarHerdsInteractor.BoarHouseTotalLoader loader = new BoarHerdsInteractor.BoarHouseTotalLoader();
        loadData(new LoadDataRunnable<BoarHouseTotalReq, BoarHouseTotalResult>(this, loader, totalReq) {
            @Override
            public void onPreCall() {
                // Only the count request calls setStartTask(false), and it does so before the base
                // onPreCall runs.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(BoarHouseTotalResult boarTotalResult) {
                super.onSuccess(boarTotalResult);
                // getView() is looked up when the result arrives, not when the request was made.
                getView().pighouseCountView(boarTotalResult);
            }


            @Override
            public void onError(Throwable t) {
                // Only the base error handling runs; no view method is called on failure.
                super.onError(t);
            }
        });

    }

    @Override
    public void boarHouseSowList(BoarHouseListReq listReq) {
        BoarHerdsInteractor.BoarHouseBoarListLoader loader = new BoarHerdsInteractor.BoarHouseBoarListLoader();
        // The runnable's type parameters fix the result as BoarHouseSowListResult, which is what
        // boarHouseSowListView receives.
        loadData(new LoadDataRunnable<BoarHouseListReq, BoarHouseSowListResult>(this, loader, listReq) {

            @Override
            public void onSuccess(BoarHouseSowListResult boarHouseSowListResult) {
                super.onSuccess(boarHouseSowListResult);
                getView().boarHouseSowListView(boarHouseSowListResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

    }

    @Override
    public void boarHouseBoarList(BoarHouseListReq listReq) {
        // The boar list is loaded by PigHouseListEarnockLoader and delivered to
        // boarHouseBoarListView.
        BoarHerdsInteractor.PigHouseListEarnockLoader loader = new BoarHerdsInteractor.PigHouseListEarnockLoader();
        loadData(new LoadDataRunnable<BoarHouseListReq, BoarHouseBoarListResult>(this, loader, listReq) {


            @Override
            public void onSuccess(BoarHouseBoarListResult boarHouseBoarListResult) {
                super.onSuccess(boarHouseBoarListResult);
                getView().boarHouseBoarListView(boarHouseBoarListResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}

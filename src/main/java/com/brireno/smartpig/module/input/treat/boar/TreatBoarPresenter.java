/*
 * Runs the boar treatment requests. Each one pairs with a new loader from TreatBoarInteractor, or
 * BaseInteractor for the event calendar, and goes to loadData inside a LoadDataRunnable built from
 * this presenter, the loader and the request. On success each runnable first lets the base
 * LoadDataRunnable handle the result, then passes it to the attached view through getView(). Add
 * and delete ignore their String result and only notify the view. A fresh loader is created on
 * every call, so requests share no state here.
 */
package com.brireno.smartpig.module.input.treat.boar;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatBoarListReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.TreatBoarInteractor;

public class TreatBoarPresenter extends AppBasePresenter<ITreatBoarView> implements ITreatBoarPresenter {

    private static final String TAG = TreatBoarPresenter.class.getSimpleName();

    @Override
    public void getTreatBoarList(TreatBoarListReq request) {
        TreatBoarInteractor.TreatBoarListLoader loader = new TreatBoarInteractor
                .TreatBoarListLoader();
        // The anonymous runnable only overrides callbacks; running the loader is left to loadData
        // and the base LoadDataRunnable.
        loadData(new LoadDataRunnable<TreatBoarListReq, TreatBoarListResult>(this, loader,
                request) {

            @Override
            public void onSuccess(TreatBoarListResult result) {
                super.onSuccess(result);
                getView().updateList(result);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void addTreatBoar(TreatBoarAddReq request) {
        TreatBoarInteractor.TreatBoarAddLoader loader = new TreatBoarInteractor
                .TreatBoarAddLoader();
        loadData(new LoadDataRunnable<TreatBoarAddReq, String>(this, loader, request) {

            @Override
            public void onSuccess(String result) {
                // The String returned by the add loader is not inspected, so any successful
                // response triggers updateAdd.
                super.onSuccess(result);
                getView().updateAdd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void delteTreatBoar(String id) {
        TreatBoarInteractor.TreatBoarDeleteLoader loader = new TreatBoarInteractor
                .TreatBoarDeleteLoader();
        // The delete loader takes the record id itself as its request, which is why this runnable
        // is typed LoadDataRunnable<String, String>.
        loadData(new LoadDataRunnable<String, String>(this, loader, id) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().updateDelete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryTreatBoar(TreatBoarQueryReq request) {
        TreatBoarInteractor.TreatBoarQueryLoader loader = new TreatBoarInteractor
                .TreatBoarQueryLoader();
        loadData(new LoadDataRunnable<TreatBoarQueryReq, TreatBoarQueryResult>(this,
                loader, request) {

            @Override
            public void onSuccess(TreatBoarQueryResult result) {
                super.onSuccess(result);
                getView().updateQuery(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void loadEventsCalendar(String[] queryData) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor
                .LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader,
                queryData) {
            @Override
            public void onSuccess(PigEventsCalendarResult pigEventsCalendarResult) {
                super.onSuccess(pigEventsCalendarResult);
                getView().setEventsCalendar(pigEventsCalendarResult);
            }
        });
    }
}

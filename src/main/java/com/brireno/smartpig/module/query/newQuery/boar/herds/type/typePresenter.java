/*
 * Presenter for the boar herd-by-type screen. Each of its four methods builds a fresh
 * BoarHerdsInteractor loader, wraps it with the request in a LoadDataRunnable bound to this
 * presenter, and hands that to loadData. Results come back through the runnable's callbacks, which
 * run the base behaviour first and then pass the result to the matching ItypeView method. The two
 * herd calls change setStartTask before the base pre-call step, while the two status-list calls
 * instead report failures to the view.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.type;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BoarStatusBoarListResult;
import com.brireno.smartpig.entity.BoarStatusSowListResult;
import com.brireno.smartpig.entity.BoarTypeStatusHerdsResult;
import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.brireno.smartpig.entity.request.BoarStatusListReq;
import com.brireno.smartpig.entity.request.BoarTypeStatusHerdsReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

public class typePresenter extends AppBasePresenter<ItypeView> implements ItypePresenter {
    private static final String TAG = "typePresenter";

    @Override
    public void boarTypeTotalHerds(BoarTypeStatusHerdsReq req) {
        // A new loader is made on every call, so no loader state carries over between requests.
        BoarHerdsInteractor.BoarTypeTotalHerdsLoader boarTypeTotalHerdsLoader =
                new BoarHerdsInteractor.BoarTypeTotalHerdsLoader();
        loadData(new LoadDataRunnable<BoarTypeStatusHerdsReq, BoarTypeTotalHerdsResult>(
                this, boarTypeTotalHerdsLoader, req) {

            @Override
            public void onPreCall() {
                // The flag is set before super.onPreCall() runs, so the base pre-call step already
                // sees false.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(BoarTypeTotalHerdsResult result) {
                super.onSuccess(result);
                // super.onSuccess runs first; the view then gets the result object as received,
                // with no checks here.
                getView().boarTypeTotalHerdsView(result);
            }
        });
    }

    @Override
    public void boarTypeHerds(BoarTypeStatusHerdsReq req) {
        BoarHerdsInteractor.BoarTypeHerdsLoader boarTypeHerdsLoader = new BoarHerdsInteractor.BoarTypeHerdsLoader();
        loadData(new LoadDataRunnable<BoarTypeStatusHerdsReq, BoarTypeStatusHerdsResult>(
                this, boarTypeHerdsLoader, req) {
            @Override
            public void onPreCall() {
                // Same order as in boarTypeTotalHerds: the flag changes before the base pre-call
                // step.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(BoarTypeStatusHerdsResult result) {
                super.onSuccess(result);
                getView().boarTypeHerdsView(result);
            }
        });
    }

    @Override
    public void boarStatusSowList(BoarStatusListReq req) {
        BoarHerdsInteractor.BoarStatusSowListLoader boarStatusSowListLoader =
                new BoarHerdsInteractor.BoarStatusSowListLoader();
        loadData(new LoadDataRunnable<BoarStatusListReq, BoarStatusSowListResult>(this,
                boarStatusSowListLoader, req) {
            @Override
            public void onSuccess(BoarStatusSowListResult result) {
                super.onSuccess(result);
                getView().boarStatusSowListView(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // After the base error handling, the view gets null instead of the Throwable, so
                // it learns that the list failed but not why.
                getView().errorStatusList(null);
            }
        });
    }

    @Override
    public void boarStatusBoarList(BoarStatusListReq req) {
        BoarHerdsInteractor.BoarStatusBoarListLoader boarStatusBoarListLoader =
                new BoarHerdsInteractor.BoarStatusBoarListLoader();
        loadData(new LoadDataRunnable<BoarStatusListReq, BoarStatusBoarListResult>(this,
                boarStatusBoarListLoader, req) {
            @Override
            public void onSuccess(BoarStatusBoarListResult result) {
                super.onSuccess(result);
                getView().boarStatusBoarList(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Shares errorStatusList with the sow list, so both list requests report failure
                // through the same view method.
                getView().errorStatusList(null);
            }
        });
    }
}

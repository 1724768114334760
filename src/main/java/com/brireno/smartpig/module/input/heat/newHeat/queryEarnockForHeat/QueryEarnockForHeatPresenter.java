/*
 * Handles the heat sow search. Each call wraps a new HeatInteractor loader and the request in a
 * LoadDataRunnable and hands it to loadData. Both outcomes end in setSowListData on the view.
 */
package com.brireno.smartpig.module.input.heat.newHeat.queryEarnockForHeat;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.HeatInteractor;

public class QueryEarnockForHeatPresenter extends AppBasePresenter<IQueryEarnockForHeatView> implements
        IQueryEarnockForHeatPresenter {
    private final static String TAG = "QueryHeatForTrainingPresenter";
    @Override
    public void loadHeatSowListData(PigItemReqEntity request) {
        // A fresh loader is built for every request.
        HeatInteractor.LoadHeatSowListDataLoader loader = new HeatInteractor.LoadHeatSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loader, request){
            @Override
            public void onSuccess(PigItemResultEntity entity) {
                super.onSuccess(entity);
                // A null entity is forwarded as well, since the view handles it. An error reaches
                // the view as null too.
                getView().setSowListData(entity);
            }
            @Override
            public void onError(Throwable e) {
                // The base handling runs first. The view then receives null so it can stop
                // refreshing and roll back the page.
                super.onError(e);
                getView().setSowListData(null);
            }
        });
    }
}

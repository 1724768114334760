/*
 * Fetches tower history for the screen. loadData wraps the request and a LoadHstWeightLoader in a
 * LoadDataRunnable and hands it to the inherited loadData. On success the result goes to the
 * view's initData. On failure initData receives null, so the view still redraws its selected tab.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment.towerInfo;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.iotEntity.iotResult.HstWeightResult;
import com.brireno.smartpig.entity.request.iotRequest.HstWeightReq;
import com.brireno.smartpig.interactor.EcsMainInteractor;

public class TowerInfoPresenter extends AppBasePresenter<ITowerInfoView> implements ITowerInfoPresenter {
    private static final String TAG = "TowerInfoPresenter";

    @Override
    public void loadData(HstWeightReq request) {
        EcsMainInteractor.LoadHstWeightLoader iLoaders01 = new EcsMainInteractor.LoadHstWeightLoader();
        loadData(new LoadDataRunnable<HstWeightReq, HstWeightResult>(this, iLoaders01, request) {
            @Override
            public void onSuccess(HstWeightResult result) {
                super.onSuccess(result);
                getView().initData(result);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().initData(null);
            }
        });
    }
}

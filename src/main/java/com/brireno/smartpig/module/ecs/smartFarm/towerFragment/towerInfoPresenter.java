/*
 * Loads the tower weight list through the shared loader machinery and hands the result to the
 * view. Each call makes a new LoadRtWeightListLoader; success forwards the result to initData, and
 * failure forwards null, which the fragment shows as the error text with an empty list.
 */
package com.brireno.smartpig.module.ecs.smartFarm.towerFragment;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.iotEntity.iotResult.RtWeightListResult;
import com.brireno.smartpig.entity.request.iotRequest.RtWeightListReq;
import com.brireno.smartpig.interactor.EcsMainInteractor;

public class towerInfoPresenter extends AppBasePresenter<ItowerInfoView> implements ItowerInfoPresenter {
    @Override
    public void loadData(RtWeightListReq countryCn) {

        EcsMainInteractor.LoadRtWeightListLoader interactor = new EcsMainInteractor.LoadRtWeightListLoader();
        loadData(new LoadDataRunnable<RtWeightListReq, RtWeightListResult>(this, interactor, countryCn) {
            @Override
            public void onSuccess(RtWeightListResult content) {
                super.onSuccess(content);
                getView().initData(content);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().initData(null);
            }
        });
    }
    private static final String TAG = "towerInfoPresenter";
}

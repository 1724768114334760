/*
 * Runs the camera history query through the shared loader machinery and reports the outcome to the
 * view. Each call builds a fresh QueryPGVideoItemHistoryLoader and hands it with the request to
 * loadData; success forwards the result, and failure forwards null, which the activity reads as a
 * failed page and rolls its page counter back.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfoHistory;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResultHistroy;
import com.brireno.smartpig.interactor.EcsMainInteractor;

public class PvInfoHistoryPresenter extends AppBasePresenter<IPvInfoHistoryView> implements IPvInfoHistoryPresenter {

    @Override
    public void queryPGVideoItemHistory(CameraReq country) {
        final EcsMainInteractor.QueryPGVideoItemHistoryLoader interactor =
                new EcsMainInteractor.QueryPGVideoItemHistoryLoader();
        loadData(new LoadDataRunnable<CameraReq, CameraResultHistroy>(this, interactor, country) {
            @Override
            public void onSuccess(CameraResultHistroy content) {
                super.onSuccess(content);
                getView().setQueryPGVideoItemHistory(content);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setQueryPGVideoItemHistory(null);
            }
        });
    }
    private static final String TAG = "PvInfoHistoryPresenter";
}

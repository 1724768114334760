/*
 * Fetches a camera's detail records through EcsMainInteractor's loader and passes the outcome to
 * the view.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.brireno.smartpig.interactor.EcsMainInteractor;

public class PvinfoPresenter extends AppBasePresenter<IPvinfoView> implements IPvinfoPresenter {
    private static final String TAG = "PvinfoPresenter";
    @Override
    public void queryPGVideoItemInfo(CameraReq cameraReq) {
        // A new loader per call; loadData runs it with the request through LoadDataRunnable.
        EcsMainInteractor.QueryPGVideoItemInfoLoader queryPGVideoItemInfoLoader = new EcsMainInteractor.QueryPGVideoItemInfoLoader();
        loadData(new LoadDataRunnable<CameraReq, CameraModel>(this, queryPGVideoItemInfoLoader, cameraReq) {
            @Override
            public void onSuccess(CameraModel result) {
                super.onSuccess(result);
                // Success hands the result to the view as is, after the base handling.
                PvinfoPresenter.this.getView().setQueryPGVideoItemInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure reports null, so the view keeps its list and just refreshes it.
                PvinfoPresenter.this.getView().setQueryPGVideoItemInfo(null);
            }
        });
    }

}

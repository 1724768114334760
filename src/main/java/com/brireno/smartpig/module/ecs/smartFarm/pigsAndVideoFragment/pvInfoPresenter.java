/*
 * Runs the camera-group query for IpvInfoView. queryPGVideoItems wraps QueryPGVideoItemsLoader and
 * the request in a LoadDataRunnable and passes it to the base loadData. Success and failure both
 * end in setQueryPGVideoItems, with the result list on success and null on failure.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResult;
import com.brireno.smartpig.interactor.EcsMainInteractor;

import java.util.ArrayList;

public class pvInfoPresenter extends AppBasePresenter<IpvInfoView> implements IpvInfoPresenter {

    private static final String TAG = "pvInfoPresenter";
    public pvInfoPresenter() {
    }

    @Override
    public void queryPGVideoItems(CameraReq req) {
        EcsMainInteractor.QueryPGVideoItemsLoader loader= new EcsMainInteractor.QueryPGVideoItemsLoader();
        // Passing this ties the runnable to this presenter, and the loader's result type is the
        // ArrayList that the view setter takes directly.
        LoadDataRunnable<CameraReq,ArrayList<CameraResult>> load= new LoadDataRunnable<CameraReq,ArrayList<CameraResult>>(this,loader,req) {
            @Override
            public void onSuccess(ArrayList<CameraResult> data) {
                super.onSuccess(data);
                getView().setQueryPGVideoItems(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the view gets null rather than keeping stale data. PVInfoFragment then
                // clears both lists and hides its main layout.
                getView().setQueryPGVideoItems(null);
            }
        };
        loadData(load);
    }
}

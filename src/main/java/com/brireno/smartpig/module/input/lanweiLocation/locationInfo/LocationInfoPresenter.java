/*
 * Fetches the farrowing pen map through a BaseInteractor loader run by loadData and forwards the
 * outcome to the view. Success passes the result on, and an error passes null, which the view
 * shows as placeholder text. Each override calls its super before reaching the view.
 */
package com.brireno.smartpig.module.input.lanweiLocation.locationInfo;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.FarrowingPenMapReq;
import com.brireno.smartpig.entity.response.FarrowingPenMapResult;
import com.brireno.smartpig.interactor.BaseInteractor;

public class LocationInfoPresenter extends AppBasePresenter<ILocationInfoView> implements ILocationInfoPresenter {

    private static final String TAG = "LocationInfoPresenter";

    @Override
    public void loadFarrowingPenMapData(FarrowingPenMapReq request) {
        // A fresh loader is built for every request.
        BaseInteractor.LoadFarrowingPenMapDataLoader loader =
                new BaseInteractor.LoadFarrowingPenMapDataLoader();
        loadData(new LoadDataRunnable<FarrowingPenMapReq, FarrowingPenMapResult>(
                this, loader, request) {
            @Override
            public void onSuccess(FarrowingPenMapResult result) {
                super.onSuccess(result);
                getView().showFarrowingPenMapData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null rather than the error, so the view has one entry point for both outcomes.
                getView().showFarrowingPenMapData(null);
            }
        });
    }
}

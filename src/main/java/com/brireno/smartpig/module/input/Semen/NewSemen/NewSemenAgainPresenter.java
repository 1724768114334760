/*
 * Loads the sperm motility count for the screen. spermMotilityCount wraps a SemenInteractor loader
 * and the request in a LoadDataRunnable passed to loadData, and on success hands the response to
 * the view's setSpermMotilityCount.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SpermMotilityCountRsp;
import com.brireno.smartpig.entity.request.SpermMotilityCountReq;
import com.brireno.smartpig.interactor.SemenInteractor;

public class NewSemenAgainPresenter extends AppBasePresenter<INewSemenAgainView> implements INewSemenAgainPresenter {
    private static final String TAG = "NewSemenAgainPresenter";
    @Override
    public void spermMotilityCount(SpermMotilityCountReq req) {
        SemenInteractor.SpermMotilityCountDataLoader dataLoader = new SemenInteractor.SpermMotilityCountDataLoader();
        loadData(new LoadDataRunnable<SpermMotilityCountReq, SpermMotilityCountRsp>(this, dataLoader, req) {
            @Override
            public void onPreCall() {
                // The flag is changed before super.onPreCall(), so the base pre-call step already
                // sees it as false.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(SpermMotilityCountRsp count) {
                // The base success handling runs first, then the view is updated even for a null
                // response, which setSpermMotilityCount handles.
                super.onSuccess(count);
                getView().setSpermMotilityCount(count);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

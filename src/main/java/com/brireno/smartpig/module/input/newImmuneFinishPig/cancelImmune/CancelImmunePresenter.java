/*
 * Presenter for the cancel-immunization dialog that turns two view requests into loadData calls,
 * each wrapping a data loader and its request in a LoadDataRunnable. queryImmuneCancleReason
 * fetches dictionary data through LoadDdSourceDataLoader and hands the result to
 * setImmuneCancleReason. cancelImmune submits the request through NewCancelImmuneDataLoader and
 * then calls setCancelImmune. Both error callbacks only defer to the LoadDataRunnable default.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.cancelImmune;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ImmuneInteractor;

/**
 * 取消免疫
 */
public class CancelImmunePresenter extends AppBasePresenter<ICancelImmuneView> implements ICancelImmunePresenter {
    private static final String TAG = CancelImmunePresenter.class.getSimpleName();

    @Override
    public void queryImmuneCancleReason(DdSourceReqEntity requestEntity) {
        BaseInteractor.LoadDdSourceDataLoader dataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        // The runnable is built from this presenter, the loader and the request. On success the
        // base handling runs first, and then the view receives the whole result entity unfiltered.
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, dataLoader, requestEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity entity) {
                super.onSuccess(entity);
                getView().setImmuneCancleReason(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void cancelImmune(ImmuneCancleReq immuneCancleReq) {
        ImmuneInteractor.NewCancelImmuneDataLoader dataLoader = new ImmuneInteractor.NewCancelImmuneDataLoader();
        loadData(new LoadDataRunnable<ImmuneCancleReq, ApiResult<String>>(this, dataLoader, immuneCancleReq) {
            @Override
            public void onSuccess(ApiResult<String> entity) {
                super.onSuccess(entity);
                // The ApiResult payload is not forwarded, so the view only learns that the
                // cancellation succeeded.
                getView().setCancelImmune("");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

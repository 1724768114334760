/*
 * Loads the reason screen's data by wrapping a loader and its request in a LoadDataRunnable that
 * is handed to loadData, then passes each result to the attached view. Dictionary entries go to
 * setDdSourceData. The normal-reason setting goes to setNoramlReason, which the activity requests
 * only after the entries have arrived.
 */
package com.brireno.smartpig.module.input.reason;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ReasonInteractor;

public class ReasonPresenter extends AppBasePresenter<IReasonView> implements IReasonPresenter {
    private static final String TAG = "ReasonPresenter";

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity data) {
                // A null result is still forwarded; the activity shows a failure message for it.
                super.onSuccess(data);
                getView().setDdSourceData(data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base handling and the view is not called, so no list is
                // built.
                super.onError(e);
            }
        });
    }

    @Override
    public void getNormalReason(AppSettingsConfigReq req) {
        ReasonInteractor.ReasonLoader loader = new ReasonInteractor.ReasonLoader();
        loadData(new LoadDataRunnable<AppSettingsConfigReq, NormalReasonSingleResult>(this, loader, req) {
            @Override
            public void onSuccess(NormalReasonSingleResult data) {
                super.onSuccess(data);
                getView().setNoramlReason(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

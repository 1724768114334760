/*
 * Runs the reason screen's two requests through loadData, each wrapped in a LoadDataRunnable that
 * pairs an interactor loader with the request object. A successful result is passed on to the
 * view: data-source results go to setDdSourceData, and common-reason results go to
 * setNoramlReason. Errors only reach the base onError, and the view gets no callback. The calls
 * chain: the view's setDdSourceData may itself call getNormalReason, so a screen load can start
 * both requests in turn.
 */
package com.brireno.smartpig.module.input.reasonnew;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ReasonInteractor;

public class ReasonNewPresenter extends AppBasePresenter<IReasonNewView> implements IReasonNewPresenter{

    private static final String TAG = "ReasonNewPresenter";

    @Override
    public void loadDdSourceData(DdSourceReqEntity params, boolean startTask) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity> runnable =
                new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, params) {
                    @Override
                    public void onSuccess(DdSourceResultEntity result) {
                        super.onSuccess(result);
                        getView().setDdSourceData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                };

        // The startTask flag is set on the runnable before it is handed to loadData;
        // getNormalReason leaves it at the runnable's default.
        runnable.setStartTask(startTask);
        loadData(runnable);
    }

    @Override
    public void getNormalReason(AppSettingsConfigReq model) {
        ReasonInteractor.ReasonLoader loader = new ReasonInteractor.ReasonLoader();
        loadData(new LoadDataRunnable<AppSettingsConfigReq, NormalReasonSingleResult>(this, loader, model) {
            @Override
            public void onSuccess(NormalReasonSingleResult o) {
                super.onSuccess(o);
                getView().setNoramlReason(o);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

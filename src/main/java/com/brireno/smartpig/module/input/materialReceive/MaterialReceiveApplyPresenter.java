/*
 * Runs the three background requests of the material receive apply screen and hands their results
 * back to the view. Each public method builds a loader from an interactor and wraps it, with its
 * request object, in a LoadDataRunnable passed to the inherited loadData. Each callback first
 * calls the base behavior, then pushes the result to getView(). Only the data-source lookup
 * reports a failure to the view, by passing null. The other two requests leave errors to the base
 * handler.
 */
package com.brireno.smartpig.module.input.materialReceive;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ReceiveApplyMaxPredictDateResult;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanReq;
import com.brireno.smartpig.entity.request.ReceiveApplyReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.MaterialReceiveInteractor;

public class MaterialReceiveApplyPresenter extends AppBasePresenter<IMaterialReceiveApplyView> implements IMaterialReceiveApplyPresenter {
    private static final String TAG = "MaterialReceiveApplyPresenter";

    @Override
    public void addMR(ReceiveApplyPlanReq plan) {
        MaterialReceiveInteractor.AddMRLoader loader = new MaterialReceiveInteractor.AddMRLoader();
        // The type arguments fix the request type as ReceiveApplyPlanReq and the type of the
        // success payload as String.
        loadData(new LoadDataRunnable<ReceiveApplyPlanReq, String>(this, loader, plan) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // getView() is read when the callback fires, so the result goes to whichever view
                // is attached at that moment.
                MaterialReceiveApplyPresenter.this.getView().addMR(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void queryMRPredictDate(ReceiveApplyReq entity) {
        MaterialReceiveInteractor.QueryMRPredictDateLoader loader = new MaterialReceiveInteractor.QueryMRPredictDateLoader();
        // Here the success payload is the ReceiveApplyMaxPredictDateResult. The view receives it
        // unchanged, even though the parameter name suggests a paged result.
        loadData(new LoadDataRunnable<ReceiveApplyReq, ReceiveApplyMaxPredictDateResult>(this, loader, entity) {
            @Override
            public void onPreCall() {
                super.onPreCall();
            }

            @Override
            public void onSuccess(ReceiveApplyMaxPredictDateResult resultPagination) {
                super.onSuccess(resultPagination);
                MaterialReceiveApplyPresenter.this.getView().queryMRPredictDate(resultPagination);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity req) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, req) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                MaterialReceiveApplyPresenter.this.getView().setDdSourceData(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed lookup reaches the view as null, so setDdSourceData must accept null
                // and treat it as no data.
                MaterialReceiveApplyPresenter.this.getView().setDdSourceData(null);
            }
        });
    }
}

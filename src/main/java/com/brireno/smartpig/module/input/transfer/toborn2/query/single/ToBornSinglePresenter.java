/*
 * Implements the presenter by pairing each request with a loader from an interactor and handing
 * both to loadData inside a LoadDataRunnable. The runnable's onSuccess and onError send results
 * back to the view attached through AppBasePresenter. Every override first calls super so the base
 * runnable's own handling still runs, then forwards to the view. Only the earnock and RFID pen
 * queries report failure to the view, by passing null. The other three requests make no view call
 * on error.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class ToBornSinglePresenter extends AppBasePresenter<IToBornSingleView> implements IToBornSinglePresenter {

    private static final String TAG = "ToBornSinglePresenter";

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        DifTransBoarOutInteractor.QueryEarnockLoader earnockLoader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        // loadData runs the loader with req and reports through the overrides below, which
        // dereference getView() without a check, so a view must be attached when the callback
        // fires.
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, earnockLoader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult data) {
                super.onSuccess(data);
                getView().queryResult(data);
            }

            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
                // A null result tells the view that the lookup failed, so queryResult must handle
                // null.
                getView().queryResult(null);
            }
        });
    }

    @Override
    public void loadPigUnitPenListData(TransferPenPageReq req) {
        BaseInteractor.LoadPigPenListDataLoader loader = new BaseInteractor.LoadPigPenListDataLoader();
        // Only the unit id is sent, as a String, and the other fields of req are ignored; a null
        // req throws NullPointerException here before anything loads.
        loadData(new LoadDataRunnable<String, PigPenListResult>(this, loader, req.getUnitId()) {
            @Override
            public void onSuccess(PigPenListResult data) {
                super.onSuccess(data);
                getView().setPigUnitPenListData(data);
            }

            // On failure only the base handler runs, and the view receives no
            // setPigUnitPenListData call.
            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }
        });
    }

    @Override
    public void sowUnableToFarrWarn(DifOutBoarEarnockReq req) {
        TransferBoarNewInteractor.SowUnableToFarrWarnLoader loader = new TransferBoarNewInteractor.SowUnableToFarrWarnLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, SowUnableToFarrWarnEntity>(this, loader, req) {
            @Override
            public void onSuccess(SowUnableToFarrWarnEntity entity) {
                super.onSuccess(entity);
                getView().sowUnableToFarrWarnResult(entity);
            }

            // As with the pen list, a failed warning check makes no call to the view.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryPenByRfid(QueryPenReq req) {
        Electronic2Interactor.QueryPenByRfidDataLoader loader = new Electronic2Interactor.QueryPenByRfidDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigPenWithDocRes>(this, loader, req) {
            @Override
            public void onSuccess(PigPenWithDocRes data) {
                super.onSuccess(data);
                getView().queryPenByRfid(data);
            }

            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
                // Null signals a failed RFID pen lookup to the view.
                getView().queryPenByRfid(null);
            }
        });
    }

    @Override
    public void submitTransferConfirmCheckPen(TransferConfirmAddReq req) {
        TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader loader = new TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader();
        // The loader's result is a plain String message, passed to the view as it is.
        loadData(new LoadDataRunnable<TransferConfirmAddReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                getView().submitTransferConfirmCheckPen(msg);
            }

            // On failure the view gets no submitTransferConfirmCheckPen call, only the base error
            // handling.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

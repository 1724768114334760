/*
 * Turns each view request into a background load. Every method builds the matching loader, wraps
 * it with the request in a LoadDataRunnable bound to this presenter, and hands it to loadData. On
 * success the runnable first runs the base handling and then passes the result to the view
 * callback. Failure handling differs by call: queryEarnock and queryPenByRfid report null to the
 * view, farmCheck keeps only the inherited handling, and the rest call the base onError without
 * telling the view.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class SingleToOtherPigTransferPresenter extends AppBasePresenter<ISingleToOtherPigTransferView> implements ISingleToOtherPigTransferPresenter {
    private static final String TAG = "SingleToOtherPigTransferPresenter";

    @Override
    public void queryEarnock(TransferQueryPageReq req) {
        TransferBoarNewInteractor.QueryPigTransferPiginfosLoader loader = new TransferBoarNewInteractor.QueryPigTransferPiginfosLoader();
        // The request is passed unchanged as the loader's input, and on success the view receives
        // the DifOutBoarEarnockResult.
        loadData(new LoadDataRunnable<TransferQueryPageReq, DifOutBoarEarnockResult>(this, loader, req) {

            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                // The base handler runs before the view callback, so any shared success handling
                // is finished before the view updates.
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable interactorException) {
                super.onError(interactorException);
                // Null signals failure to the view, which must treat a null result as a failed
                // query.
                getView().queryResult(null);
            }
        });
    }

    @Override
    public void loadPigUnitPenListData(TransferPenPageReq val) {
        BaseInteractor.LoadPigPenListDataLoader loader = new BaseInteractor.LoadPigPenListDataLoader();

        // Only the unit id is sent, so the other fields of the page request are not used. A null
        // val throws before any load starts.
        loadData(new LoadDataRunnable<String, PigPenListResult>(this, loader, val.getUnitId()) {

            @Override
            public void onSuccess(PigPenListResult result) {
                super.onSuccess(result);
                getView().setPigUnitPenListData(result);
            }

            @Override
            public void onError(Throwable interactorException) {
                // Failures reach only the base handler, and the view is not told the pen-list load
                // failed.
                super.onError(interactorException);

            }
        });
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity entity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();

        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(PigHouseListResultEntity entity) {
                super.onSuccess(entity);
                getView().setPigHouserListData(entity);
            }

            @Override
            public void onError(Throwable interactorException) {
                // As with the pen list, a failed house-list load produces no view callback.
                super.onError(interactorException);
            }
        });
    }

    @Override
    public void farmCheck(String farmNo) {
        BaseInteractor.FarmCheckDataLoader loader = new BaseInteractor.FarmCheckDataLoader();
        loadData(new LoadDataRunnable<String, FarmCheckResult>(this, loader, farmNo) {
            // setStartTask(false) is applied before the base pre-call step, so that step already
            // sees the changed flag for this check.
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            // There is no onError override here, so failures use only the inherited handling and
            // never reach getView().farmCheck.
            @Override
            public void onSuccess(FarmCheckResult result) {
                super.onSuccess(result);
                getView().farmCheck(result);
            }
        });
    }

    @Override
    public void queryPenByRfid(QueryPenReq req) {
        Electronic2Interactor.QueryPenByRfidDataLoader loader = new Electronic2Interactor.QueryPenByRfidDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigPenWithDocRes>(this, loader, req) {

            @Override
            public void onSuccess(PigPenWithDocRes res) {
                super.onSuccess(res);
                getView().queryPenByRfid(res);
            }

            @Override
            public void onError(Throwable interactorException) {
                super.onError(interactorException);
                // Reported as null, like queryEarnock, so the view learns that the RFID lookup
                // failed.
                getView().queryPenByRfid(null);
            }
        });
    }

    @Override
    public void submitTransferConfirmCheckPen(TransferConfirmAddReq req) {
        TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader loader = new TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader();
        // The loader's output is a plain String, which is passed to the view as is.
        loadData(new LoadDataRunnable<TransferConfirmAddReq, String>(this, loader, req) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().submitTransferConfirmCheckPen(result);
            }

            @Override
            public void onError(Throwable interactorException) {
                // A failed submit is not reported to the view beyond the base handling.
                super.onError(interactorException);
            }
        });

    }
}

/*
 * Serves the screen's five requests by pairing each with a loader from an interactor and passing
 * it to loadData inside a LoadDataRunnable built from this presenter, the loader and the request
 * argument. On success, each runnable calls the base callback and then the matching view method.
 * Errors go to the base handler, and only the RFID lookup also notifies the view. The class itself
 * keeps no state between calls.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class TransBoarMultQueryResultPresenter extends AppBasePresenter<ITransBoarMultQueryResultView>
        implements ITransBoarMultQueryResultPresenter {
    private static final String TAG = "TransBoarMultQueryResultPresenter";

    @Override
    public void queryEarnock(TransferQueryPageReq transferQueryPageReq) {
        // A new loader is created on every call rather than reused.
        TransferBoarNewInteractor.QueryPigTransferPiginfosLoader dataLoader =
                new TransferBoarNewInteractor.QueryPigTransferPiginfosLoader();
        loadData(new LoadDataRunnable<TransferQueryPageReq, DifOutBoarEarnockResult>
                (this, dataLoader, transferQueryPageReq) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult data) {
                super.onSuccess(data);
                // The base success handling runs first; the result then reaches the view as it is,
                // with no check here.
                getView().queryResult(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void loadPigUnitPenListData(TransferPenPageReq transferPenPageReq) {
        BaseInteractor.LoadPigPenListDataLoader dataLoader =
                new BaseInteractor.LoadPigPenListDataLoader();
        // Only the unit id from the request is sent and its other fields are ignored; a null
        // request throws here before any load starts.
        loadData(new LoadDataRunnable<String, PigPenListResult>
                (this, dataLoader, transferPenPageReq.getUnitId()) {
            @Override
            public void onSuccess(PigPenListResult data) {
                super.onSuccess(data);
                getView().setPigUnitPenListData(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Has no onError override, so failures get only the base runnable's handling and the view's
     * farmCheck is never called for them.
     */
    @Override
    public void farmCheck(String s) {
        BaseInteractor.FarmCheckDataLoader dataLoader =
                new BaseInteractor.FarmCheckDataLoader();
        loadData(new LoadDataRunnable<String, FarmCheckResult>
                (this, dataLoader, s) {
            @Override
            public void onPreCall() {
                // setStartTask(false) is applied before super.onPreCall so that the base pre-call
                // step already sees the changed flag for this farm check.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(FarmCheckResult data) {
                super.onSuccess(data);
                getView().farmCheck(data);
            }
        });
    }

    @Override
    public void queryPenByRfid(QueryPenReq queryPenReq) {
        Electronic2Interactor.QueryPenByRfidDataLoader dataLoader =
                new Electronic2Interactor.QueryPenByRfidDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigPenWithDocRes>
                (this, dataLoader, queryPenReq) {
            @Override
            public void onSuccess(PigPenWithDocRes data) {
                super.onSuccess(data);
                getView().queryPenByRfid(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure the view receives null, so the view's queryPenByRfid must accept null
                // as well as a found pen.
                getView().queryPenByRfid(null);
            }
        });
    }

    @Override
    public void submitTransferConfirmCheckPen(TransferConfirmAddReq req) {
        TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader dataLoader =
                new TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader();
        loadData(new LoadDataRunnable<TransferConfirmAddReq, String>
                (this, dataLoader, req) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // The view receives the raw string returned by the submit loader.
                getView().submitTransferConfirmCheckPen(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

}

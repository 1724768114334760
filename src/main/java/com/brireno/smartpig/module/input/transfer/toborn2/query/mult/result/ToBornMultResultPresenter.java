/*
 * Answers the five requests of IToBornMultResultPresenter by pairing each with its own loader from
 * an interactor and handing both, with the request, to the inherited loadData as a
 * LoadDataRunnable. Each runnable's onSuccess first runs the base handling and then passes the
 * result to the matching callback of the attached IToBornMultResultView. Failures differ:
 * queryEarnock and queryPenByRfid report null to the view, while the other three only run the base
 * error handling, so the view hears nothing when they fail.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult.result;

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

public class ToBornMultResultPresenter extends AppBasePresenter<IToBornMultResultView> implements IToBornMultResultPresenter {

    private static final String TAG = "ToBornMultResultPresenter";


    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        // A new loader is built for every call, so no loader state is shared between queries.
        DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().queryResult(null);
            }
        });
    }

    @Override
    public void sowUnableToFarrWarn(DifOutBoarEarnockReq req) {
        TransferBoarNewInteractor.SowUnableToFarrWarnLoader loader = new TransferBoarNewInteractor.SowUnableToFarrWarnLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, SowUnableToFarrWarnEntity>(this, loader, req) {
            @Override
            public void onSuccess(SowUnableToFarrWarnEntity result) {
                super.onSuccess(result);
                getView().sowUnableToFarrWarnResult(result);
            }

            // Only the base error handling runs; sowUnableToFarrWarnResult is not called on
            // failure.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadPigUnitPenListData(TransferPenPageReq req) {
        final BaseInteractor.LoadPigPenListDataLoader loader = new BaseInteractor.LoadPigPenListDataLoader();
        // Only req.getUnitId() is sent, as a String, so the other fields of the page request are
        // not used and req must not be null.
        loadData(new LoadDataRunnable<String, PigPenListResult>(this, loader, req.getUnitId()) {
            @Override
            public void onSuccess(PigPenListResult pigListResults) {
                super.onSuccess(pigListResults);
                getView().setPigUnitPenListData(pigListResults);
            }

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
            public void onSuccess(PigPenWithDocRes result) {
                super.onSuccess(result);
                getView().queryPenByRfid(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As in queryEarnock, a failed lookup reaches the view as null, so its
                // queryPenByRfid must accept null.
                getView().queryPenByRfid(null);
            }
        });
    }

    @Override
    public void submitTransferConfirmCheckPen(TransferConfirmAddReq req) {
        TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader loader = new TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader();
        // The submit result arrives as a plain String and is forwarded unchanged to the view.
        loadData(new LoadDataRunnable<TransferConfirmAddReq,String>(this,loader,req){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().submitTransferConfirmCheckPen(result);
            }

            // No view callback runs here, so the view gets no submitTransferConfirmCheckPen call
            // for a failed submit.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

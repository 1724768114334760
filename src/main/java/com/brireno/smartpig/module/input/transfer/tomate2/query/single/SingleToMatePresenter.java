/*
 * Sends four kinds of request for the screen and reports each outcome to the attached
 * ISingleToMateView. Each method builds a fresh loader from an interactor, wraps it with its input
 * in a LoadDataRunnable, and passes that to the base class's loadData; the runnable's onSuccess
 * and onError overrides call the base handling first and then the view. On failure queryEarnock
 * and queryPenByRfid pass null to the view, while loadPigUnitPenListData and
 * submitTransferConfirmCheckPen only run the base error handling.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class SingleToMatePresenter extends AppBasePresenter<ISingleToMateView> implements ISingleToMatePresenter{

    private final static String TAG = SingleToMatePresenter.class.getSimpleName();

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        // A new loader is created on every call, so no loader state carries over between queries.
        DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                // Base success handling runs before the view sees the result.
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view gets null to mark a failed query, so queryResult must handle null.
                getView().queryResult(null);
            }
        });
    }

    @Override
    public void loadPigUnitPenListData(TransferPenPageReq req) {
        BaseInteractor.LoadPigPenListDataLoader loader = new BaseInteractor.LoadPigPenListDataLoader();
        // Only the unit id from req reaches the loader, and req must not be null because getUnitId
        // is called on it directly.
        loadData(new LoadDataRunnable<String, PigPenListResult>(this, loader, req.getUnitId()){
            @Override
            public void onSuccess(PigPenListResult result) {
                super.onSuccess(result);
                getView().setPigUnitPenListData(result);
            }

            @Override
            public void onError(Throwable e){
                // Failure runs only the base handling; setPigUnitPenListData is not called, so the
                // view keeps whatever list it showed before.
                super.onError(e);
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
                // The result is forwarded unchanged after the base handling.
                getView().queryPenByRfid(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As in queryEarnock, null tells the view the lookup failed.
                getView().queryPenByRfid(null);
            }
        });
    }

    @Override
    public void submitTransferConfirmCheckPen(TransferConfirmAddReq req) {
        TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader loader = new TransferBoarNewInteractor.SubmitTransferConfirmCheckPenLoader();
        // The loader yields a plain String, which is handed to the view as it is.
        loadData(new LoadDataRunnable<TransferConfirmAddReq, String>(this, loader, req){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().submitTransferConfirmCheckPen(s);
            }

            @Override
            public void onError(Throwable e){
                // Failure runs only the base handling; the view's submitTransferConfirmCheckPen is
                // called only on success.
                super.onError(e);
            }
        });
    }
}

/*
 * Runs the two requests the single-sow view needs through the base loadData helper and hands each
 * answer back to the bound view. queryEarnock uses the ear-tag query loader and answers the view
 * on both success and error, passing null on error so the view can still resume scanning.
 * sowUnableToFarrWarn uses the farrowing warning loader and calls the view only on success.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class ToBornSinglePresenter extends AppBasePresenter<IToBornSingleView> implements IToBornSinglePresenter {
    private static final String TAG = "ToBornSinglePresenter";

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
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
                // Null makes queryResult add nothing, but it still restarts scanning.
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

            @Override
            public void onError(Throwable e) {
                // Only the base error handling runs here. The view gets no callback, so it does
                // not move on to the next screen.
                super.onError(e);
            }
        });
    }
}

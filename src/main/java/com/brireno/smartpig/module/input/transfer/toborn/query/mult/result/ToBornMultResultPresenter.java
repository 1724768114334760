/*
 * Serves the result screen's two background requests and reports each outcome to the view. Each
 * method wraps an interactor loader and the request in a LoadDataRunnable and hands it to
 * loadData. The runnable's callbacks run the base handling first, then forward the result to the
 * view.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class ToBornMultResultPresenter extends AppBasePresenter<IToBornMultResultView> implements
    IToBornMultResultPresenter {

  private static final String TAG = "ToBornMultResultPresenter";

  @Override
  public void queryEarnock(DifOutBoarEarnockReq req) {
    final DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
    // The anonymous runnable ties this presenter, the loader and req together. Its callbacks
    // decide what the view sees after the load.
    loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, loader, req) {
      @Override
      public void onSuccess(DifOutBoarEarnockResult result) {
        super.onSuccess(result);
        getView().queryResult(result);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // A failure reaches the view as a null result, so queryResult must treat null as a failed
        // query.
        getView().queryResult(null);
      }
    });
  }

  @Override
  public void sowUnableToFarrWarn(DifOutBoarEarnockReq req) {
    final TransferBoarNewInteractor.SowUnableToFarrWarnLoader loader = new TransferBoarNewInteractor.SowUnableToFarrWarnLoader();
    loadData(new LoadDataRunnable<DifOutBoarEarnockReq, SowUnableToFarrWarnEntity>(this, loader,
        req) {
      @Override
      public void onSuccess(SowUnableToFarrWarnEntity result) {
        super.onSuccess(result);
        getView().sowUnableToFarrWarnResult(result);
      }

      @Override
      public void onError(Throwable e) {
        // On failure only the base handling runs, and sowUnableToFarrWarnResult is not called, so
        // the view gets no callback for a failed warning check.
        super.onError(e);
      }
    });
  }
}

/*
 * Sends a boar treatment query for the treat-more screen. queryTreatBoar wraps the request and a
 * TreatBoarInteractor query loader in a LoadDataRunnable and passes it to the base presenter's
 * loadData. A successful result is handed to the view's updateQuery.
 */
package com.brireno.smartpig.module.input.treat.common.more;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.brireno.smartpig.interactor.TreatBoarInteractor;

public class TreatMorePresenter extends AppBasePresenter<ITreatMoreView> implements ITreatMorePresenter {
  private static final String TAG = "TreatMorePresenter";

  @Override public void queryTreatBoar(TreatBoarQueryReq req) {
    TreatBoarInteractor.TreatBoarQueryLoader treatBoarQueryLoader = new TreatBoarInteractor.TreatBoarQueryLoader();
    LoadDataRunnable<TreatBoarQueryReq, TreatBoarQueryResult> loadDataRunnable = new LoadDataRunnable<TreatBoarQueryReq,
            TreatBoarQueryResult>(this, treatBoarQueryLoader, req) {
      @Override public void onSuccess(TreatBoarQueryResult result) {
        super.onSuccess(result);
        getView().updateQuery(result);
      }

      // Errors go only to the base handling; the view gets no callback of its own here.
      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    };
    loadData(loadDataRunnable);
  }
}

/*
 * Fetches the cough daily report through CoughBoxInteractor's daily loader and hands it to the
 * view's queryCoughDaily. Delivery is skipped when no view is attached. Errors get only the base
 * handling, so the screen keeps its previous list.
 */
package com.brireno.smartpig.module.input.cough.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.response.CoughDaily;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

public class CoughHistoryPresenter
    extends AppBasePresenter<ICoughHistoryView>
    implements ICoughHistoryPresenter {

  @Override
  public void queryCoughDaily(CoughDailyReq req) {
    CoughBoxInteractor.CoughDailyDataLoader dataLoader =
        new CoughBoxInteractor.CoughDailyDataLoader();
    loadData(new LoadDataRunnable<CoughDailyReq, CoughDaily>(this,
        dataLoader, req) {
      @Override
      public void onSuccess(CoughDaily result) {
        super.onSuccess(result);
        // The view may be detached by the time the load finishes; the result is then dropped.
        if (getView() != null) {
          getView().queryCoughDaily(result);
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }
}

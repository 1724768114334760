/*
 * Turns the picker's page request into one asynchronous load and reports the outcome back to the
 * view.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEarnockForEstrus;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.EstrusInteractor;

/**
 * Uses the same sow list loader as the new-estrus screen. On error the base handling runs, then
 * setEarnockList gets null.
 */
public class QueryEarnockForEstrusPresenter extends AppBasePresenter<IQueryEarnockForEstrusView>
    implements IQueryEarnockForEstrusPresenter {

  private static final String TAG = "QueryEarnockForEstrusPresenter";

  @Override
  public void loadEarnockList(PigItemReqEntity pigItemReqEntity) {
    EstrusInteractor.LoadSowListDataLoader loader = new EstrusInteractor.LoadSowListDataLoader();
    loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loader, pigItemReqEntity) {
      @Override
      public void onSuccess(PigItemResultEntity result) {
        super.onSuccess(result);
        // The activity stops its refresh spinner and updates its page bookkeeping in
        // setEarnockList, so both the success and the error path call it.
        getView().setEarnockList(result);
      }

      @Override
      public void onError(Throwable tr) {
        super.onError(tr);
        getView().setEarnockList(null);
      }
    });
  }
}

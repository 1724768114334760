/*
 * Loads the first-mating wait list in the background through the mating list loader and hands the
 * result to the view. A failure is passed on as null, so the view is told on both success and
 * error.
 */
package com.brireno.smartpig.module.input.mating.doMatingFirstNew;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

public class DoMatingFirstNewPresenter extends AppBasePresenter<IDoMatingFirstNewView> implements IDoMatingFirstNewPresenter {
  private static final String TAG = "DoMatingFirstNewPresenter";
  @Override
  public void loadWaitListData(WaitListReqEntity entity) {
    QueryPlansInteractor.QueryListMatDataLoader dataLoader = new QueryPlansInteractor.QueryListMatDataLoader();
    loadData(new LoadDataRunnable<WaitListReqEntity, MatListResult>(this, dataLoader, entity) {
      @Override
      public void onSuccess(MatListResult result) {
        super.onSuccess(result);
        getView().setWaitData(result);
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
        // Null makes the view show an empty list with a zero count.
        getView().setWaitData(null);
      }
    });
  }
}

/*
 * Runs the estrus list request and the delete request through loaders from EstrusInteractor, using
 * the base class's loadData, and reports each outcome to the view.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEstrusHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.interactor.EstrusInteractor;

public class QueryEstrusHistroyPresenter extends AppBasePresenter<IQueryEstrusHistroyView>
    implements IQueryEstrusHistroyPresenter {

  private static final String TAG = "QueryEstrusHistroyPresenter";

  @Override
  public void loadEstrusListData(EstrusReqEntity reqEntity) {
    EstrusInteractor.LoadEstrusListDataLoader loader =
        new EstrusInteractor.LoadEstrusListDataLoader();
    this.loadData(new LoadDataRunnable<EstrusReqEntity, EstrusPageResultEntity>(this, loader,
        reqEntity) {
      @Override
      public void onSuccess(EstrusPageResultEntity s) {
        super.onSuccess(s);
        getView().setEstrusListData(s);

      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // An error reports null, so the view runs its empty-response branch: it stops the refresh
        // and, past page 1, steps page back.
        getView().setEstrusListData(null);

      }
    });
  }

  @Override
  public void deleteEstrusData(String uid) {
    EstrusInteractor.DeleteEstrusDataLoader loader =
        new EstrusInteractor.DeleteEstrusDataLoader();
    this.loadData(new LoadDataRunnable<String, String>(this, loader, uid) {
      // Only success is handled here, and the server's string is replaced by a fixed success
      // message; the view then removes the row stored in deleteUid.
      @Override
      public void onSuccess(String s) {
        super.onSuccess(s);
        getView().deleteEstrusData("删除成功");
      }
    });
  }
}

/*
 * Loads ear-tag pages and submits bindings for the binding view. Each request is wrapped in a
 * LoadDataRunnable that runs a fresh ElectronicInteractor loader with the given request and
 * reports back to the view. A query reports its page result, or null on failure, while a binding
 * reports its string result only on success.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksReq;
import com.brireno.smartpig.interactor.ElectronicInteractor;

public class ElecBindPresenter
    extends AppBasePresenter<IElecBindView>
    implements IElecBindPresenter {
  private static final String TAG = "ElecBindPresenter";

  @Override
  public void queryEarnock(EarnocksPageReq req) {
    // A new loader is created for each call, so calls share no loader state.
    ElectronicInteractor.ElectronicEarnocksLoader loader = new ElectronicInteractor.ElectronicEarnocksLoader();
    loadData(new LoadDataRunnable<EarnocksPageReq, EarnocksPageResult>(this, loader, req) {
      @Override public void onSuccess(EarnocksPageResult result) {
        super.onSuccess(result);
        getView().queryEarnockRlt(result);

      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        // Null is how the view learns the query failed, so queryEarnockRlt must accept null.
        getView().queryEarnockRlt(null);

      }
    });
  }

  @Override
  public void electronicBinding(ElectronicEarnocksReq req) {
    ElectronicInteractor.ElectronicBindingLoader loader = new ElectronicInteractor.ElectronicBindingLoader();
    loadData(new LoadDataRunnable<ElectronicEarnocksReq, String>(this, loader, req) {
      @Override public void onSuccess(String result) {
        super.onSuccess(result);
        getView().electronicBindingRlt(result);
      }

      // On failure the view gets no electronicBindingRlt call; only the base error handling runs.
      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }
}

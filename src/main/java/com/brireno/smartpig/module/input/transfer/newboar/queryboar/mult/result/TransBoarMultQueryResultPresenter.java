/*
 * Presenter that runs two loads through loadData and passes each result to the attached view. An
 * earnock query sends its DifOutBoarEarnockReq to the view's queryResult, and a farm-code check
 * sends its result to farmCheck.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class TransBoarMultQueryResultPresenter extends AppBasePresenter<ITransBoarMultQueryResultView>
    implements ITransBoarMultQueryResultPresenter {
  private static final String TAG = "TransBoarMultQueryResultPresenter";

  @Override
  public void queryEarnock(DifOutBoarEarnockReq req) {
    DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
    loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, loader, req) {
      @Override
      public void onSuccess(DifOutBoarEarnockResult difOutBoarResult) {
        // The base onSuccess runs before the view is updated, so shared handling always comes
        // first.
        super.onSuccess(difOutBoarResult);
        getView().queryResult(difOutBoarResult);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Failures reach the view as null, so queryResult must accept a null argument.
        getView().queryResult(null);
      }
    });
  }

  @Override
  public void farmCheck(String farmCode) {
    BaseInteractor.FarmCheckDataLoader loader = new BaseInteractor.FarmCheckDataLoader();
    loadData(new LoadDataRunnable<String, FarmCheckResult>(this, loader, farmCode) {
      @Override
      public void onPreCall() {
        // setStartTask(false) is called before the base onPreCall runs. This runnable defines no
        // onError, so a failed farm check never calls the view.
        setStartTask(false);
        super.onPreCall();
      }

      @Override
      public void onSuccess(FarmCheckResult farmCheckResult) {
        super.onSuccess(farmCheckResult);
        getView().farmCheck(farmCheckResult);
      }
    });
  }
}

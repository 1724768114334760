/*
 * Runs the new-estrus screen's remote work. Each method wraps an interactor loader in a
 * LoadDataRunnable or SaveDataRunnable and hands it to the base presenter's loadData or saveData,
 * which call back onSuccess or onError. Every callback runs the base handling through super first
 * and then passes the outcome to the INewEstrusView. A failed sow list or DdSource load reaches
 * the view as null. Failures of the event calendar and of both saves reach only the base handling.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.EstrusInteractor;

public class NewEstrusPresenter extends AppBasePresenter<INewEstrusView> implements
    INewEstrusPresenter {

  private static final String TAG = "NewEstrusPresenter";

  @Override
  public void loadEarnockList(PigItemReqEntity pigItemReqEntity) {
    EstrusInteractor.LoadSowListDataLoader loader = new EstrusInteractor.LoadSowListDataLoader();
    loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loader,
        pigItemReqEntity) {
      @Override
      public void onSuccess(PigItemResultEntity result) {
        super.onSuccess(result);
        // The view gets the whole result page. The error path below sends null, so setEarnockList
        // must accept null.
        getView().setEarnockList(result);
      }

      @Override
      public void onError(Throwable tr) {
        super.onError(tr);
        getView().setEarnockList(null);
      }
    });
  }

  @Override
  public void loadDdSourceData(DdSourceReqEntity ddSourceReqEntity) {
    BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
    loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader,
        ddSourceReqEntity) {
      @Override
      public void onSuccess(DdSourceResultEntity result) {
        super.onSuccess(result);
        getView().setDdSourceData(result);
      }

      @Override
      public void onError(Throwable tr) {
        super.onError(tr);
        getView().setDdSourceData(null);
      }
    });
  }

  @Override
  public void loadEventsCalendar(String[] strings) {
    BaseInteractor.LoadEventCalendarDataLoader loader =
        new BaseInteractor.LoadEventCalendarDataLoader();

    loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, strings) {
      @Override
      public void onSuccess(PigEventsCalendarResult result) {
        super.onSuccess(result);
        getView().setEventsCalendar(result);
      }

      // No view callback runs on failure, so the view keeps whatever calendar it already had.
      @Override
      public void onError(Throwable tr) {
        super.onError(tr);
      }
    });

  }

  @Override
  public void saveEstrusData(EstrusReqEntity estrusReqEntity) {
    EstrusInteractor.SaveEstrusDataLoader loader = new EstrusInteractor.SaveEstrusDataLoader();
    // Saves go through saveData, and their success callback receives the response wrapped in
    // ApiResult instead of the bare result that loads get.
    saveData(
        new SaveDataRunnable<EstrusReqEntity, String>(this, loader, estrusReqEntity) {
          @Override
          public void onSuccess(ApiResult<String> result) {
            super.onSuccess(result);
            // The view gets a fixed success message; the string carried in result is not passed
            // on.
            getView().saveEstrusData("保存成功.");
          }

          @Override
          public void onError(Throwable th) {
            super.onError(th);
          }
        });
  }

  @Override
  public void editEstursData(EstrusReqEntity estrusReqEntity) {
    EstrusInteractor.AlterEstrusDataLoader loader = new EstrusInteractor.AlterEstrusDataLoader();
    // There is no onError override here, so a failed edit reaches only the base SaveDataRunnable
    // handling and the view gets no callback.
    saveData(new SaveDataRunnable<EstrusReqEntity, String>(this, loader, estrusReqEntity) {
      @Override
      public void onSuccess(ApiResult<String> result) {
        super.onSuccess(result);
        getView().setEditEstrusData("修改成功.");
      }
    });
  }
}

/*
 * Runs the registration screen's two server calls through BreedingPigInteractor loaders and hands
 * the results to the view. getWeekCycles loads the week code and passes it, even if empty, to
 * setWeekCycles. savePiglet saves the request and, on success, reports a fixed message through
 * savePigletRlt. Errors are left to the base runnables.
 */
package com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.request.GetWeekCyclesReq;
import com.brireno.smartpig.entity.request.PigletRegisterReq;
import com.brireno.smartpig.interactor.BreedingPigInteractor;

public class NewBreedingDetailPresenter extends AppBasePresenter<INewBreedingDetailView>
    implements INewBreedingDetailPresenter {
  private static final String TAG = "NewBreedingDetailPresenter";

  @Override public void savePiglet(PigletRegisterReq req) {
    BreedingPigInteractor.SavePigletLoader loader =
        new BreedingPigInteractor.SavePigletLoader();
    saveData(new SaveDataRunnable<PigletRegisterReq, String>(this, loader, req) {
      // The returned ApiResult is not read; the view always gets the same success text.
      @Override public void onSuccess(ApiResult<String> data) {
        super.onSuccess(data);
        getView().savePigletRlt("保存成功.");
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  @Override public void getWeekCycles(GetWeekCyclesReq req) {
    BreedingPigInteractor.GetWeekCyclesLoader loader =
        new BreedingPigInteractor.GetWeekCyclesLoader();
    loadData(
        new LoadDataRunnable<GetWeekCyclesReq, String>(this, loader, req) {
          // The string is passed on unchanged, and the view decides what an empty value means.
          @Override public void onSuccess(String data) {
            super.onSuccess(data);
            getView().setWeekCycles(data);
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }
}

/*
 * Runs two requests for the submit screen, a DifInSubmitReq submit and a farm lookup by code, each
 * wrapped in a LoadDataRunnable with its loader and handed to loadData, and reports success to the
 * attached view.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class DifInSubmitxPresenter extends AppBasePresenter<IDifInSubmitxView> implements
    IDifInSubmitxPresenter {

  private static final String TAG = "DifInSubmitxPresenter";

  @Override
  public void crossInSubmit(DifInSubmitReq difInSubmitReq) {
    DifTransSaleInteractor.CrossInSubmitLoader crossInSubmitLoader =
        new DifTransSaleInteractor.CrossInSubmitLoader();
    loadData(new LoadDataRunnable<DifInSubmitReq, String>(this, crossInSubmitLoader,
        difInSubmitReq) {
      @Override
      public void onSuccess(String result) {
        // super.onSuccess runs first so the base handling happens before the view is told; the
        // returned string goes no further, and the view gets only the updateAdd signal.
        super.onSuccess(result);
        getView().updateAdd();
      }

      @Override
      public void onError(Throwable e) {
        // Errors get only the base handling; neither this nor the farm lookup tells the view
        // through any method of its interface.
        super.onError(e);
      }
    });
  }

  @Override
  public void getFarmInfo(String farmCode) {
    BaseInteractor.GetFarmInfoDataLoader farmInfoDataLoader= new BaseInteractor.GetFarmInfoDataLoader();
    loadData(new LoadDataRunnable<String, FarmInfo>(this,farmInfoDataLoader,farmCode) {
      @Override
      public void onSuccess(FarmInfo farmInfo) {
        super.onSuccess(farmInfo);
        getView().setFarmInfo(farmInfo);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

}

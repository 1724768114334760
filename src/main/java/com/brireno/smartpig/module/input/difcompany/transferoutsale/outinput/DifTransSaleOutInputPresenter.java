/*
 * Starts the two remote loads for the move-out selection screen and hands each result back to the
 * view. Each method wraps a loader from DifTransSaleInteractor in a LoadDataRunnable run by
 * loadData; on success it first lets the base runnable handle the result and then forwards it to
 * the matching view callback.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.entity.request.DifCrossHouseReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class DifTransSaleOutInputPresenter extends AppBasePresenter<IDifTransSaleOutInputView>
    implements IDifTransSaleOutInputPresenter{

  private static final String TAG = "DifTransSaleOutInputPresenter";

  @Override
  public void crossBatchInfo(DifBatchInfoReq req) {
    DifTransSaleInteractor.CrossBatchInfoLoader loader = new DifTransSaleInteractor.CrossBatchInfoLoader();
    // The view gets the result only on success, so a failed batch load leaves the container empty
    // after the fragments were cleared.
    loadData(new LoadDataRunnable<DifBatchInfoReq, DifBatchInfoResult>(this,loader,req) {
      @Override
      public void onSuccess(DifBatchInfoResult result) {
        super.onSuccess(result);
        getView().crossBatchInfo(result);
      }
    });
  }

  @Override
  public void crossPigHouse(DifCrossHouseReq req) {
    DifTransSaleInteractor.CrossPigHouseLoader loader = new DifTransSaleInteractor.CrossPigHouseLoader();
    // The house list is built only from a successful result.
    loadData(new LoadDataRunnable<DifCrossHouseReq, DifCrossHouseResult>(this,loader,req) {
      @Override
      public void onSuccess(DifCrossHouseResult result) {
        super.onSuccess(result);
        getView().crossPigHouse(result);
      }
    });
  }
}

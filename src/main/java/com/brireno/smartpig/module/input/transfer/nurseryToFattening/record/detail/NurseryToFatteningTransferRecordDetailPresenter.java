/*
 * Loads the record detail for the activity. getRecordDetail wraps a ChangePigListDetailLoader and
 * the id in a LoadDataRunnable passed to loadData. On success the result, possibly null, goes to
 * the view's getRecordDetailView; on error only the base handling runs.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.brireno.smartpig.interactor.ChangePigInteractor;

public class NurseryToFatteningTransferRecordDetailPresenter extends AppBasePresenter<INurseryToFatteningTransferRecordDetailView>
    implements INurseryToFatteningTransferRecordDetailPresenter {
  private static final String TAG = NurseryToFatteningTransferRecordDetailPresenter.class.getSimpleName();

  @Override
  public void getRecordDetail(String transferMainId) {
    ChangePigInteractor.ChangePigListDetailLoader loader = new ChangePigInteractor.ChangePigListDetailLoader();
    loadData(new LoadDataRunnable<String, ChangePigListDetailResult>(this, loader, transferMainId) {
      @Override
      public void onSuccess(ChangePigListDetailResult result) {
        super.onSuccess(result);
        // super.onSuccess runs first so the base handling finishes before the view is updated.
        getView().getRecordDetailView(result);
      }

      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
      }
    });
  }
}

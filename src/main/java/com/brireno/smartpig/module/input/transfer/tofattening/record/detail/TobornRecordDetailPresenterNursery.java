/*
 * Presenter for the transfer record-detail screen, with three requests that follow one pattern.
 * Each creates a TransferBoarNewInteractor loader, wraps it with the request in a LoadDataRunnable
 * bound to this presenter, and passes that to loadData. On success the runnable first runs the
 * base onSuccess, then pushes the result to the attached view. Nothing here handles failure; that
 * is left to LoadDataRunnable.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class TobornRecordDetailPresenterNursery extends AppBasePresenter<INurseryToFatteningRecordDetailView>
    implements INurseryToFatteningRecordDetailPresenter {
  private static final String TAG = "TobornRecordDetailPresenter";

  @Override
  public void queryDetail(TransBoarRecordDetailReq transBoarRecordDetailReq) {
    TransferBoarNewInteractor.TransferBoarRecordDetailLoader baseLoader = new TransferBoarNewInteractor.TransferBoarRecordDetailLoader();
    loadData(new LoadDataRunnable<TransBoarRecordDetailReq, TransBoarRecordDetailResult>(this, baseLoader,
        transBoarRecordDetailReq) {
      @Override
      public void onSuccess(TransBoarRecordDetailResult result) {
        super.onSuccess(result);
        getView().queryDetailView(result);
      }
    });
  }

  @Override
  public void deleteDetail(String[] ids) {
    // The loader's returned string is ignored: on success the view is always given the fixed text
    // 删除成功, meaning deleted successfully.
    TransferBoarNewInteractor.TransferBoarDeleteDetailLoader baseLoader = new TransferBoarNewInteractor.TransferBoarDeleteDetailLoader();
    loadData(new LoadDataRunnable<String[], String>(this, baseLoader, ids) {
      @Override
      public void onSuccess(String s) {
        super.onSuccess(s);
        getView().deleteSuccess("删除成功");
      }
    });
  }

  @Override
  public void queryEarnock(RecordEarnockReq req) {
    TransferBoarNewInteractor.SearchBoarRecordEarnockLoader baseLoader = new TransferBoarNewInteractor.SearchBoarRecordEarnockLoader();
    loadData(new LoadDataRunnable<RecordEarnockReq, RecordEarnockResult>(this, baseLoader, req){
      @Override
      public void onSuccess(RecordEarnockResult result) {
        super.onSuccess(result);
        getView().queryEarnockView(result);
      }
    });
  }
}

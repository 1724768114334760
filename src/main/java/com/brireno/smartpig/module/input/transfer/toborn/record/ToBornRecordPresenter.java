/*
 * Runs the to-born record screen's three server calls. Each method makes a fresh loader from
 * TransferBoarNewInteractor, wraps it and the request in a LoadDataRunnable tied to this
 * presenter, and passes it to the inherited loadData. On success, the runnable first runs its base
 * onSuccess and then hands the result to the matching IToBornRecordView method; no other outcome
 * is handled here.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class ToBornRecordPresenter extends AppBasePresenter<IToBornRecordView> implements IToBornRecordPresenter {

  private static final String TAG = "ToBornRecordPresenter";

  @Override
  public void queryEarnock(RecordEarnockReq req) {
    TransferBoarNewInteractor.SearchBoarRecordEarnockLoader mSearchLoader = new TransferBoarNewInteractor.SearchBoarRecordEarnockLoader();
    loadData(new LoadDataRunnable<RecordEarnockReq, RecordEarnockResult>(this, mSearchLoader, req){
      @Override
      public void onSuccess(RecordEarnockResult result) {
        // super.onSuccess runs before the view is updated, so the base handling always comes
        // before queryEarnockView.
        super.onSuccess(result);
        getView().queryEarnockView(result);
      }
    });
  }

  @Override
  public void deleteRecord(String id) {
    TransferBoarNewInteractor.DeleteTransferBoarLoader loader = new TransferBoarNewInteractor.DeleteTransferBoarLoader();
    // For delete, the request is just the record id and the reply is a plain String, passed
    // unchanged to recordDeleteView.
    loadData(new LoadDataRunnable<String, String>(this, loader, id){
      @Override
      public void onSuccess(String result) {
        super.onSuccess(result);
        getView().recordDeleteView(result);
      }
    });
  }

  @Override
  public void queryRecord(TransBoarRecordReq req) {
    TransferBoarNewInteractor.TransferBoarRecordLoader mSearchLoader = new TransferBoarNewInteractor.TransferBoarRecordLoader();
    loadData(new LoadDataRunnable<TransBoarRecordReq, TransBoarRecordResult>(this, mSearchLoader, req){
      @Override
      public void onSuccess(TransBoarRecordResult result) {
        super.onSuccess(result);
        getView().boarRecordView(result);
      }
    });
  }
}

/*
 * Sends four kinds of batch requests on behalf of the view and hands each result back to it. Each
 * public method creates a loader from ChangePigInteractor or DifTransSaleInteractor, wraps it with
 * the request in a LoadDataRunnable and passes that to loadData. On success the runnable calls the
 * base handler first, then the matching IBatchxView method. Errors go to the base handler, and
 * only the leader-list load also tells the view.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.DifInBatchReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class BatchxPresenter extends AppBasePresenter<IBatchxView> implements
    IBatchxPresenter {
  private static final String TAG = "BatchPresenter";


  @Override
  public void createFinishingBatchReq(CreateFinishingBatchReq req) {
    ChangePigInteractor.CreateFinishingBatchReqLoader dataLoader = new ChangePigInteractor.CreateFinishingBatchReqLoader();
    // super.onSuccess runs first, so the base handling completes before the view receives the
    // created batch item.
    loadData(new LoadDataRunnable<CreateFinishingBatchReq,CreateAndGetBatchItem>(this,dataLoader,req){


      @Override
      public void onSuccess(CreateAndGetBatchItem createbatchItem) {
        super.onSuccess(createbatchItem);
        getView().setCreateFinishingBatchReq(createbatchItem);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  @Override
  public void generateBatch(ChangePigBatchGenReq req) {

    ChangePigInteractor.ChangePigGenerateBatchLoader loader = new ChangePigInteractor.ChangePigGenerateBatchLoader();
    loadData(new LoadDataRunnable<ChangePigBatchGenReq, ChangePigGenerBatchResult>(this, loader, req) {
      @Override
      public void onSuccess(ChangePigGenerBatchResult changePigGenerBatchResult) {
        super.onSuccess(changePigGenerBatchResult);

        // The result goes to the view method of the same name, generateBatch.
        getView().generateBatch(changePigGenerBatchResult);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }

    });
  }

  @Override
  public void queryInBatch(DifInBatchReq req) {
    DifTransSaleInteractor.CrossBatchListLoader dataLoader = new DifTransSaleInteractor.CrossBatchListLoader();
    loadData(new LoadDataRunnable<DifInBatchReq, DifInBatchResult>(this, dataLoader, req) {
      @Override
      public void onSuccess(DifInBatchResult difInBatchResult) {
        super.onSuccess(difInBatchResult);
        // Query results reach the view through updateQuery, not through a method named after the
        // query.
        getView().updateQuery(difInBatchResult);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  @Override
  public void loadUserData(BatchRelLeaderListForSelectionReq req) {

    DifTransSaleInteractor.BatchRelLeaderDataLoader loadLeaderData = new DifTransSaleInteractor.BatchRelLeaderDataLoader();
    // Both callbacks reach the view, so it hears back whether the leader list loads or not.
    loadData(new LoadDataRunnable<BatchRelLeaderListForSelectionReq,BaseBatchRelLeaderListForSelectionRsp>(this,loadLeaderData,req){
      @Override
      public void onSuccess(BaseBatchRelLeaderListForSelectionRsp baseBatchRelLeaderListForSelectionRsp) {
        super.onSuccess(baseBatchRelLeaderListForSelectionRsp);
        getView().setUserData(baseBatchRelLeaderListForSelectionRsp);

      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // On failure the view still gets a call, with null in place of a response, so setUserData
        // must accept null.
        getView().setUserData(null);
      }
    });

  }


}

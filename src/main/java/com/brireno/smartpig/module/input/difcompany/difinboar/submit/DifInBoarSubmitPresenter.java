/*
 * Presenter behind the boar submit screen that runs four remote calls: loading far batches,
 * creating a reserve batch, searching seed batches and loading the pig house list. Each method
 * pairs a request with an interactor loader inside a LoadDataRunnable handed to loadData. On
 * success it forwards the result to one matching IDifInBoarSubmitView callback. Two of the methods
 * first stamp a qualified flag onto the request, so the caller's request object is changed in
 * place.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;
import com.brireno.smartpig.interactor.DifInBoarInteractor;
import com.brireno.smartpig.interactor.TransferBoarInteractor;

public class DifInBoarSubmitPresenter extends AppBasePresenter<IDifInBoarSubmitView> implements IDifInBoarSubmitPresenter {

  private static final String TAG = "DifInBoarSubmitPresenter";

  /**
   * 获取批次
   */
  @Override public void loadFarBatch(FarBatchQueryReq req) {
    TransferBoarInteractor.FarBatchResultLoader dataLoader = new TransferBoarInteractor.FarBatchResultLoader();
    // The runnable carries this presenter, the loader and the request, and super.onSuccess runs
    // the base handling before the result is passed on to setFarBatch.
    loadData(new LoadDataRunnable<FarBatchQueryReq, TransferFarBatchResult>(this, dataLoader, req) {
      @Override public void onSuccess(TransferFarBatchResult result) {
        super.onSuccess(result);
        getView().setFarBatch(result);
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  /**
   * 新建后备批次
   */
  @Override public void createReserveBatch(NewReserveBatchReq req, boolean qualified) {
    // The flag is the inverse of the argument: qualified true sends "0" and false sends "1". Here
    // it is a String, unlike the int used in searchSeedBatch.
    if( qualified ) {
      req.setUnqualifiedFlag("0");
    }else {
      req.setUnqualifiedFlag("1");
    }

    DifInBoarInteractor.CreateAndGetReserveBatchLoader dataLoader = new DifInBoarInteractor.CreateAndGetReserveBatchLoader();
    // Only success is overridden here, so failures fall to LoadDataRunnable's own onError.
    loadData(new LoadDataRunnable<NewReserveBatchReq, NewReserveBatchResult>(this, dataLoader, req) {
      @Override public void onSuccess(NewReserveBatchResult result) {
        super.onSuccess(result);
        getView().createNewReserveBatch(result);
      }
    });
  }

  /**
   * 查询特选批次
   */
  @Override public void searchSeedBatch(SearchSeedBatchReq req, boolean qualified) {
    // This is the same inversion as in createReserveBatch, but as an int: qualified false sets 1
    // and true sets 0.
    if(qualified){
      req.setUnqualifiedFlag(0);
    }else {
      req.setUnqualifiedFlag(1);
    }

    BoarHerdsInteractor.SearchSeedBatchLoader dataLoader = new BoarHerdsInteractor.SearchSeedBatchLoader();
    loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, dataLoader, req) {
      @Override public void onSuccess(SearchSeedBatchResult searchSeedBatchResult) {
        super.onSuccess(searchSeedBatchResult);
        getView().searchSeedBatchView(searchSeedBatchResult);
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  /**
   * 加载猪舍列表数据
   */
  @Override public void loadPigHouserListData(PigHouseReqEntity entity) {
    BaseInteractor.LoadPigHouserListDataLoader dataLoader = new BaseInteractor.LoadPigHouserListDataLoader();
    // The entity is passed to the loader unchanged, and the result goes to setPigHouserListData.
    loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, dataLoader, entity) {
      @Override public void onSuccess(PigHouseListResultEntity pigHouseListResultEntity) {
        super.onSuccess(pigHouseListResultEntity);
        getView().setPigHouserListData(pigHouseListResultEntity);
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }
}

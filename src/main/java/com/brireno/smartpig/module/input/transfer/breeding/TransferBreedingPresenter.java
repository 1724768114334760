/*
 * Turns each request from the breeding-transfer screen into a background load and hands the answer
 * back to the view. Every method follows one pattern: build a fresh loader, wrap it and its
 * argument in a LoadDataRunnable tied to this presenter, and pass that to loadData. On success the
 * runnable runs the base handling and then calls the matching ITransferBreedingView method. On
 * failure only the base handling runs, except for pig-unit loading, which also gives the view
 * null. No state is kept between calls.
 */
package com.brireno.smartpig.module.input.transfer.breeding;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.TransBreEarnockResult;
import com.brireno.smartpig.entity.TransBreListResult;
import com.brireno.smartpig.entity.request.TransBreAddReq;
import com.brireno.smartpig.entity.request.TransBreBatchReq;
import com.brireno.smartpig.entity.request.TransBreEarnockReq;
import com.brireno.smartpig.entity.request.TransBreFuzzyBatchReq;
import com.brireno.smartpig.entity.request.TransBreListReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.TransBreInteractor;

public class TransferBreedingPresenter extends AppBasePresenter<ITransferBreedingView> implements
    ITransferBreedingPresenter {

  private static final String TAG = "TransferBreedingPresenter";

  @Override
  public void loadEventsCalendar(String[] date) {
    // A new loader is made on every call, so two requests in flight never share one loader.
    BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
    // The runnable pairs the loader with its input (here the date strings, passed on unchanged)
    // and reports back through onSuccess or onError.
    this.loadData(
        new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, date) {
          @Override
          public void onSuccess(PigEventsCalendarResult result) {
            // Every handler in this class calls super.onSuccess first, so the base runnable's
            // handling always comes before the view update.
            super.onSuccess(result);
            getView().setEventsCalendar(result);
          }

          @Override
          public void onError(Throwable error) {
            // Only the base handling runs on failure. The view gets no setEventsCalendar call, so
            // it keeps what it last showed.
            super.onError(error);
          }
        });
  }

  @Override
  public void getTransList(TransBreListReq req) {
    TransBreInteractor.GetTransBreListLoader loader = new TransBreInteractor.GetTransBreListLoader();
    this.loadData(
        new LoadDataRunnable<TransBreListReq, TransBreListResult>(this, loader, req) {
          @Override
          public void onSuccess(TransBreListResult result) {
            super.onSuccess(result);
            getView().updateList(result);
          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
          }
        });
  }

  @Override
  public void addTransBre(TransBreAddReq req) {
    TransBreInteractor.AddTransBreLoader loader = new TransBreInteractor.AddTransBreLoader();
    this.loadData(
        new LoadDataRunnable<TransBreAddReq, String>(this, loader, req) {
          @Override
          public void onSuccess(String result) {
            super.onSuccess(result);
            getView().updateAdd(result);
          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
          }
        });
  }

  @Override
  public void deleteTransBre(String guid) {
    TransBreInteractor.DeleteTransBreLoader loader = new TransBreInteractor.DeleteTransBreLoader();
    this.loadData(
        new LoadDataRunnable<String, String>(this, loader, guid) {
          @Override
          public void onSuccess(String result) {
            super.onSuccess(result);
            getView().updateDelete(result);
          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
          }
        });
  }

  //耳标查询
  @Override
  public void queryEarnock(TransBreEarnockReq req) {
    TransBreInteractor.QueryTransBreEarnockLoader loader = new TransBreInteractor.QueryTransBreEarnockLoader();
    // The earnock request object is passed to the loader as given, and the view's queryEarnock
    // receives the typed result.
    this.loadData(
        new LoadDataRunnable<TransBreEarnockReq, TransBreEarnockResult>(this, loader, req) {
          @Override
          public void onSuccess(TransBreEarnockResult result) {
            super.onSuccess(result);
            getView().queryEarnock(result);
          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
          }
        });
  }

  @Override
  public void fuzzyBatch(TransBreFuzzyBatchReq req) {
    TransBreInteractor.FuzzyTransBreBatchLoader loader = new TransBreInteractor.FuzzyTransBreBatchLoader();
    this.loadData(
        new LoadDataRunnable<TransBreFuzzyBatchReq, TransBreBatchResult>(this, loader, req) {
          @Override
          public void onSuccess(TransBreBatchResult result) {
            super.onSuccess(result);
            getView().fuzzyBatch(result);
          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
          }
        });
  }

  @Override
  public void queryBatch(TransBreBatchReq req) {
    TransBreInteractor.QueryTransBreBatchLoader loader = new TransBreInteractor.QueryTransBreBatchLoader();
    this.loadData(
        new LoadDataRunnable<TransBreBatchReq, TransBreBatchResult>(this, loader, req) {
          @Override
          public void onSuccess(TransBreBatchResult result) {
            super.onSuccess(result);
            getView().queryBatch(result);
          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);
          }
        });
  }

  @Override
  public void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel house) {
    BaseInteractor.LoadPigUnitListDataLoader loader = new BaseInteractor.LoadPigUnitListDataLoader();
    this.loadData(
        new LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity>(this, loader, house) {
          @Override
          public void onSuccess(PigUnitListResultEntity result) {
            super.onSuccess(result);
            getView().setPigUnitListData(result);
          }

          // Unlike the other handlers, a failure here also reaches the view, as null.
          // setPigUnitListData must therefore accept a null result as well as a loaded one.
          @Override
          public void onError(Throwable error) {
            super.onError(error);
            getView().setPigUnitListData(null);
          }
        });
  }
}

/*
 * Runs two piglet requests for the ear-tag query screen through the base presenter's loadData.
 * queryEarnock fetches a page of ear tags and checkBatchPig checks a batch, and each uses its own
 * PigletManageInteractor loader. Both success and failure report back to the view through
 * queryResult or queryResult2. A failure arrives as null after the base error handling, so the
 * view must treat null as a failed request.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnockWithCopy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult2;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class QueryEarnockWithCopyPresenter extends AppBasePresenter<IQueryEarnockWithCopyView> implements
  IQueryEarnockWithCopyPresenter {
  private static final String TAG = QueryEarnockWithCopyPresenter.class.getSimpleName();

  @Override
  public void queryEarnock(CommonQueryPigletsPageReq req) {
    PigletManageInteractor.QueryPigletEarnocksDataLoader dataLoader =
      new PigletManageInteractor.QueryPigletEarnocksDataLoader();
    // The runnable pairs the request with the loader; super.onSuccess runs before the view
    // callback so the base handling finishes first.
    loadData(new LoadDataRunnable<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult>(this,
      dataLoader, req) {
      @Override
      public void onSuccess(CommonQueryPigletsPageResult data) {
        super.onSuccess(data);
        getView().queryResult(data);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Null marks a failed request, which the view can tell apart from a result object that
        // holds no rows.
        getView().queryResult(null);
      }
    });
  }

  @Override
  public void checkBatchPig(CommonQueryPigletsPageReq req) {
    PigletManageInteractor.CheckBatchPigDataLoader dataLoader =
      new PigletManageInteractor.CheckBatchPigDataLoader();
    loadData(new LoadDataRunnable<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult2>(this,
      dataLoader, req) {
      @Override
      public void onSuccess(CommonQueryPigletsPageResult2 data) {
        super.onSuccess(data);
        getView().queryResult2(data);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Same failure signal as in queryEarnock: the view receives null instead of a result.
        getView().queryResult2(null);
      }
    });
  }


}

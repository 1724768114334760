/*
 * Runs the batch search for QueryBatchToFeedingActivity. Each call builds a new
 * QueryBatchQueryLoader and hands it, with the request, to loadData inside a LoadDataRunnable. A
 * successful result goes to the view's setQueryBatchQuery after the base success handling, null or
 * not. On error only the base handling runs and the view is not called.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.queryBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsResult;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.brireno.smartpig.interactor.ImmuneInteractor;

public class QueryBatchToFeedingPresenter extends AppBasePresenter<IQueryBatchToFeedingView> implements IQueryBatchToFeedingPresenter{
private static final String TAG = QueryBatchToFeedingPresenter.class.getSimpleName();

    @Override
    public void queryBatchTotalQuery(SalePigHerdsExReq salePigHerdsExReq) {
        ImmuneInteractor.QueryBatchQueryLoader loader = new ImmuneInteractor.QueryBatchQueryLoader();
        loadData(new LoadDataRunnable<SalePigHerdsExReq, SalePigBatchHouseUnitHerdsResult>(this, loader, salePigHerdsExReq) {
            @Override
            public void onSuccess(SalePigBatchHouseUnitHerdsResult result) {
                super.onSuccess(result);
                getView().setQueryBatchQuery(result);

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}

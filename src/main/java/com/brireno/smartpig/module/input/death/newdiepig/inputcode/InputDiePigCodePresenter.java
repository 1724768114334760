/*
 * Runs six separate remote lookups for the view, each in the same way: build a loader from an
 * interactor, wrap it with the request in a LoadDataRunnable tied to this presenter, and hand that
 * to loadData. On success each runnable first lets the base runnable handle the result, then
 * passes it to one matching view callback. On failure the base runnable's onError handles it in
 * every case. queryDieBoar also prints the stack trace. No state is kept between calls, so the six
 * queries can run in any order and each reaches only its own callback.
 */
package com.brireno.smartpig.module.input.death.newdiepig.inputcode;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchInfoResult2;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.QueryDeathBreedingEarnockReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.DieBoarInteractor;
import com.brireno.smartpig.interactor.DiePigInteractor;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;
import com.brireno.smartpig.interactor.SemenInteractor;

public class InputDiePigCodePresenter extends AppBasePresenter<IInputDiePigCodeView> implements IInputDiePigCodePresenter {
    private static final String TAG = "InputDiePigCodePresenter";

    /**
     * Note that the result of this lookup is delivered to the view's queryBatch method, not to a
     * method named after the query.
     */
    @Override
    public void queryDiePig(QueryPigReq req) {
        DiePigInteractor.QueryDiePigLoader queryDiePigLoader = new DiePigInteractor.QueryDiePigLoader();
        loadData(new LoadDataRunnable<QueryPigReq, QueryPigResult>(this, queryDiePigLoader, req) {
            @Override
            public void onSuccess(QueryPigResult queryPigResult) {
                // The base onSuccess runs before the view is told, so whatever shared handling it
                // does is finished first.
                super.onSuccess(queryPigResult);
                getView().queryBatch(queryPigResult);
            }

            // This override only delegates, so failure handling is exactly the base runnable's.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Loader comes from DiePigInteractor and the list result is passed to the view's queryEarnock.
     */
    @Override
    public void queryEarnock(QuerySaleEarnockReq req) {
        DiePigInteractor.QuerySaleEarnockLoader loader = new DiePigInteractor.QuerySaleEarnockLoader();
        loadData(new LoadDataRunnable<QuerySaleEarnockReq, QuerySaleEarnockList>(this, loader, req) {
            @Override
            public void onSuccess(QuerySaleEarnockList result) {
                super.onSuccess(result);
                getView().queryEarnock(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Same pattern with the breeding lookup loader; the result goes to queryBreedingEarnock on the
     * view.
     */
    @Override
    public void queryBreedingEarnock(QueryDeathBreedingEarnockReq req) {
        DiePigInteractor.QueryBreedingEarnockLoader loader = new DiePigInteractor.QueryBreedingEarnockLoader();
        loadData(new LoadDataRunnable<QueryDeathBreedingEarnockReq, QueryDeathBreedingEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(QueryDeathBreedingEarnockResult result) {
                super.onSuccess(result);
                getView().queryBreedingEarnock(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * The loader for this lookup comes from FeedFinishPigInteractor rather than DiePigInteractor,
     * and the paged batch result is passed to setFuzzySearchBatchByPage.
     */
    @Override
    public void queryRecordBatch(FuzzySearchBatchByPageReq req) {
        FeedFinishPigInteractor.FuzzySearchBatchByPageLoader loader = new FeedFinishPigInteractor.FuzzySearchBatchByPageLoader();
        loadData(new LoadDataRunnable<FuzzySearchBatchByPageReq, BatchInfoResult2>(this, loader, req) {
            @Override
            public void onSuccess(BatchInfoResult2 result) {
                super.onSuccess(result);
                getView().setFuzzySearchBatchByPage(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Uses the DieBoarInteractor loader; a PigInfoPageResult is passed to the view's queryDieBoar.
     */
    @Override
    public void queryDieBoar(QueryBoarReq req) {
        DieBoarInteractor.QueryDieBoarLoader loader = new DieBoarInteractor.QueryDieBoarLoader();
        loadData(new LoadDataRunnable<QueryBoarReq, PigInfoPageResult>(this, loader, req) {
            @Override
            public void onSuccess(PigInfoPageResult result) {
                super.onSuccess(result);
                getView().queryDieBoar(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The only failure path here that also prints the stack trace, after the base
                // handling.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Unlike the other queries, this runnable has no onError override, so a failure is handled
     * only by LoadDataRunnable's own default.
     */
    @Override
    public void querySemenEarnock(SemenQueryBoarReq req) {
        SemenInteractor.queryBoarDataLoader loader = new SemenInteractor.queryBoarDataLoader();
        loadData(new LoadDataRunnable<SemenQueryBoarReq, PigItemResult>(this,loader,req) {
            @Override
            public void onSuccess(PigItemResult pigItemResult) {
                super.onSuccess(pigItemResult);
                // The PigItemResult goes to setSemenEarnock once the base onSuccess has run.
                getView().setSemenEarnock(pigItemResult);
            }
        });
    }
}

/*
 * Connects the estrus induction history screen to its data loaders. Each method creates a loader
 * and runs it through loadData inside a LoadDataRunnable, which calls the base success or error
 * handling first and then forwards the outcome to the view. A history page query goes to
 * setResult, a delete goes to recordDeleteView, and a batch code search goes to setData. Only the
 * batch search reports a failure to the view, by passing null; the other two leave failures to the
 * base handler alone.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.EstrusInductionPageReq;
import com.brireno.smartpig.entity.EstrusInductionPageResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;
import com.brireno.smartpig.interactor.EstrusInductionInteractor;

public class EstrusInductionHistoryPresenter extends AppBasePresenter<IEstrusInductionHistoryView>
        implements IEstrusInductionHistoryPresenter{

    private static final String TAG = EstrusInductionHistoryPresenter.class.getSimpleName();

    @Override
    public void queryEstrusInductionHistory(EstrusInductionPageReq req){

        final EstrusInductionInteractor.QueryEstrusInductionHistoryDataLoader dataLoader
                = new EstrusInductionInteractor.QueryEstrusInductionHistoryDataLoader();

        loadData(new LoadDataRunnable<EstrusInductionPageReq, ApiResult<EstrusInductionPageResult>>(
                this, dataLoader, req) {

            @Override
            public void onSuccess(ApiResult<EstrusInductionPageResult> result) {
                super.onSuccess(result);
                // Only the data payload of the response reaches the view, not the wrapper around
                // it.
                getView().setResult(result.getData());
            }

            @Override
            public void onError(Throwable error) {
                // The view gets no callback on failure here, so it cannot rely on hearing back for
                // every request.
                super.onError(error);
            }
        });

    }


    @Override
    public void deleteRecord(String uuid){
        final EstrusInductionInteractor.DeleteEstrusInductionDataLoader dataLoader
                = new EstrusInductionInteractor.DeleteEstrusInductionDataLoader();

        loadData(new LoadDataRunnable<String, ApiResult<String>>(
                this, dataLoader, uuid) {

            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                // The view gets the data string from the response, not the uuid that was sent for
                // deletion.
                getView().recordDeleteView(result.getData());
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });

    }

    @Override
    public void queryBatchCodeList(SearchSeedBatchReq param) {
        final BoarHerdsInteractor.SearchSeedBatchLoader dataLoader
                = new BoarHerdsInteractor.SearchSeedBatchLoader();


        // Unlike the other two loaders, this one yields its result type directly rather than
        // wrapped in an ApiResult, so the whole result is handed on.
        loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, dataLoader, param) {
            @Override
            public void onSuccess(SearchSeedBatchResult result) {
                super.onSuccess(result);
                getView().setData(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Null marks a failed search, so setData must accept null and treat it as no
                // batches.
                getView().setData(null);
            }
        });

    }



}

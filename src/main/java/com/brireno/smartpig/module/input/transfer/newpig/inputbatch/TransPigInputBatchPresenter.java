/*
 * Runs each batch lookup through a loader from ChangePigInteractor and forwards the result to the
 * same-named view callback. Every method follows one pattern: build the loader, wrap it together
 * with this presenter and the request in a LoadDataRunnable, and pass that to loadData. On success
 * the base handling runs first and then the view gets the result. On failure only the base onError
 * runs, so nothing here calls the view's list callbacks.
 */
package com.brireno.smartpig.module.input.transfer.newpig.inputbatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.SalePigBatchQueryReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;

import java.util.List;

public class TransPigInputBatchPresenter extends AppBasePresenter<ITransPigInputBatchView> implements ITransPigInputBatchPresenter {


    private static final String TAG = "TransPigInputBatchPresenter";

    @Override
    public void queryBatch(ChangePigBatchQueryReq mQueryReq) {
        // queryBatch uses the outbound batch loader; the other methods differ only in loader,
        // callback and, for the last, types.
        ChangePigInteractor.ChangePigQueryBatchLoader mLoader = new ChangePigInteractor.ChangePigQueryBatchLoader();
        loadData(new LoadDataRunnable<ChangePigBatchQueryReq, ChangePigBatchResult>(this, mLoader, mQueryReq) {
            @Override
            public void onSuccess(ChangePigBatchResult batchResult) {
                super.onSuccess(batchResult);
                // The whole result, including a null one, goes to the view, which decides between
                // the list and the no-data panel.
                getView().queryBatch(batchResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryBatchIn(ChangePigBatchQueryReq mQueryReq) {
        // Inbound batches use their own loader but the same request type and result shape as
        // queryBatch.
        ChangePigInteractor.ChangePigQueryBatchInLoader mLoader = new ChangePigInteractor.ChangePigQueryBatchInLoader();
        loadData(new LoadDataRunnable<ChangePigBatchQueryReq, ChangePigBatchResult>(this, mLoader, mQueryReq) {
            @Override
            public void onSuccess(ChangePigBatchResult batchResult) {
                super.onSuccess(batchResult);
                getView().queryBatchIn(batchResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryRecordBatch(ChangePigBatchQueryReq mQueryReq){
        // Record lookups likewise swap only the loader and the view callback.
        ChangePigInteractor.ChangePigQueryRecordBatchLoader mLoader = new ChangePigInteractor.ChangePigQueryRecordBatchLoader();
        loadData(new LoadDataRunnable<ChangePigBatchQueryReq, ChangePigBatchResult>(this, mLoader, mQueryReq) {
            @Override
            public void onSuccess(ChangePigBatchResult batchResult) {
                super.onSuccess(batchResult);
                getView().queryRecordBatch(batchResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void salepigBatchSegmentList(SalePigBatchQueryReq mPigBatchQueryReq) {
        ChangePigInteractor.SalepigBatchSegmentListLoader mLoader = new ChangePigInteractor.SalepigBatchSegmentListLoader();
        // Type parameters change here: the request is a SalePigBatchQueryReq and the result is a
        // bare item list rather than a ChangePigBatchResult.
        loadData(new LoadDataRunnable<SalePigBatchQueryReq, List<ChangePigBatchResult.SalePigBatchItemsBean>>(this, mLoader, mPigBatchQueryReq){
            @Override
            public void onSuccess(List<ChangePigBatchResult.SalePigBatchItemsBean> mPigBatchResults) {
                super.onSuccess(mPigBatchResults);
                getView().salepigBatchSegmentList(mPigBatchResults);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}

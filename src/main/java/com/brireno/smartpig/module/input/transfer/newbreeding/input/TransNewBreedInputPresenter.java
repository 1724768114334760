/*
 * Turns each query request from the screen into a background load and passes the result to the
 * view. Every method pairs a TransBreedInteractor loader with the request in a LoadDataRunnable
 * bound to this presenter. It overrides onSuccess to forward the data to the view method of the
 * same name, then hands the runnable to loadData. Only success is forwarded here; other outcomes
 * are left to the base classes.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.input;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.request.BreedRecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.interactor.TransBreedInteractor;

public class TransNewBreedInputPresenter extends AppBasePresenter<ITransNewBreedInputView> implements ITransNewBreedInputPresenter {
    private static final String TAG = "TransNewBreedInputPresenter";

    @Override
    public void queryEarnock(TransBreedEarnockReq reqBean) {
        TransBreedInteractor.MultiplePigletLoader multiplePigletLoader = new TransBreedInteractor.MultiplePigletLoader();
        LoadDataRunnable<TransBreedEarnockReq, TransBreedEarnockResult> loadRunnanble = new LoadDataRunnable<TransBreedEarnockReq, TransBreedEarnockResult>(this, multiplePigletLoader, reqBean) {
            @Override
            public void onSuccess(TransBreedEarnockResult data) {
                // Calling super first runs the base success handling before the view sees the
                // data.
                super.onSuccess(data);
                // The data is passed to the view unchanged, including a null value.
                getView().queryEarnock(data);
            }
        };
        loadData(loadRunnanble);
    }

    @Override
    public void queryBatch(TransBreedBatchQueryReq reqBean) {
        // Same pattern as queryEarnock, using the batch-number loader.
        final TransBreedInteractor.BatchnumberFindLoader batchnumberFindLoader=new TransBreedInteractor.BatchnumberFindLoader();
        LoadDataRunnable<TransBreedBatchQueryReq,TransBreedBatchQueryResult>loadDataRunnable=new LoadDataRunnable<TransBreedBatchQueryReq,TransBreedBatchQueryResult>(this,batchnumberFindLoader,reqBean){
            @Override
            public void onSuccess(TransBreedBatchQueryResult data) {
                super.onSuccess(data);
                getView().queryBatch(data);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void queryRecordEarnock(BreedRecordEarnockReq reqBean) {
        // Same pattern again, using the earnock record loader.
        final TransBreedInteractor.QueryRecordEarnockLoader queryRecordEarnockLoader=new TransBreedInteractor.QueryRecordEarnockLoader();

        LoadDataRunnable<BreedRecordEarnockReq,BreedRecordEarnockResult>loadDataRunnable=new LoadDataRunnable<BreedRecordEarnockReq,BreedRecordEarnockResult>(this,queryRecordEarnockLoader,reqBean){
            @Override
            public void onSuccess(BreedRecordEarnockResult data) {
                super.onSuccess(data);
                getView().queryRecordEarnock(data);
            }
        };
        loadData(loadDataRunnable);
    }
}

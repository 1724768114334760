/*
 * Presenter for the batch fragment. It runs three background requests and passes each result to
 * IBatchView: CreateFinishingBatchReq, ChangePigBatchGenReq and DifInBatchReq. Each call builds a
 * new interactor loader, wraps it with the request in a LoadDataRunnable bound to this presenter,
 * and hands it to loadData. On success the base handling runs before the view callback. On failure
 * only the base handling runs, so the fragment gets no failure callback.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.DifInBatchReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class BatchPresenter extends AppBasePresenter<IBatchView> implements IBatchPresenter {

    private static final String TAG = "BatchPresenter";

    @Override
    public void createFinishingBatchReq(CreateFinishingBatchReq req) {
        // The first two methods use ChangePigInteractor loaders, while queryInBatch uses
        // DifTransSaleInteractor. Each method has its own loader and result type.
        ChangePigInteractor.CreateFinishingBatchReqLoader loader
                = new ChangePigInteractor.CreateFinishingBatchReqLoader();
        // The type arguments fix the contract: the loader must accept a CreateFinishingBatchReq
        // and produce the CreateAndGetBatchItem that onSuccess receives.
        loadData(new LoadDataRunnable<CreateFinishingBatchReq, CreateAndGetBatchItem>(this,loader,req) {
            @Override
            public void onSuccess(CreateAndGetBatchItem obj) {
                super.onSuccess(obj);
                // super.onSuccess runs before the view callback, so the base success handling
                // always comes first.
                getView().setCreateFinishingBatchReq(obj);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void generateBatch(ChangePigBatchGenReq req) {
        ChangePigInteractor.ChangePigGenerateBatchLoader loader
                = new ChangePigInteractor.ChangePigGenerateBatchLoader();
        loadData(new LoadDataRunnable<ChangePigBatchGenReq, ChangePigGenerBatchResult>(this,loader,req) {
            @Override
            public void onSuccess(ChangePigGenerBatchResult obj) {
                super.onSuccess(obj);
                // The result goes to a view callback that shares this presenter method's name,
                // generateBatch.
                getView().generateBatch(obj);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void queryInBatch(DifInBatchReq req) {
        DifTransSaleInteractor.CrossBatchListLoader loader
                = new DifTransSaleInteractor.CrossBatchListLoader();
        loadData(new LoadDataRunnable<DifInBatchReq, DifInBatchResult>(this,loader,req) {
            @Override
            public void onSuccess(DifInBatchResult obj) {
                super.onSuccess(obj);
                // The DifInBatchResult goes to the view through updateQuery.
                getView().updateQuery(obj);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}

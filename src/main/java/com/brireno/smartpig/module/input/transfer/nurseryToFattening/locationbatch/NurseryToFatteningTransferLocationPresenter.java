/*
 * Runs the location-and-batch step of a nursery-to-fattening transfer: it generates a batch, adds
 * a transfer record, checks piglet counts, loads data-dictionary options and loads other batch
 * details. Every public method follows one pattern: it builds the matching interactor loader and
 * passes it with the request to the inherited loadData inside a LoadDataRunnable. That runnable
 * then routes the loader's outcome back to the view through getView(). Each callback calls super
 * first, so base success and error handling runs before any view update.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ChangePigInteractor;
import com.brireno.smartpig.interactor.StartInteractor;

public class NurseryToFatteningTransferLocationPresenter extends AppBasePresenter<INurseryToFatteningTransferLocationView> implements INurseryToFatteningTransferLocationPresenter {

    private static final String TAG = "NurseryToFatteningTransferLocationPresenter";

    /**
     * The generated batch goes straight to the view's generateBatch. On failure only the base
     * error handling runs, and the view gets no call of its own.
     */
    @Override
    public void generateBatch(ChangePigBatchGenReq mReq) {
        ChangePigInteractor.ChangePigGenerateBatchLoader loader = new ChangePigInteractor.ChangePigGenerateBatchLoader();
        loadData(new LoadDataRunnable<ChangePigBatchGenReq, ChangePigGenerBatchResult>(this, loader, mReq) {
            @Override
            public void onSuccess(ChangePigGenerBatchResult result) {
                super.onSuccess(result);
                getView().generateBatch(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * The loader returns a String, but the value is dropped. The view is only told through
     * updateAdd that the add succeeded.
     */
    @Override
    public void addChangePig(ChangePigAddReq addReq) {
        ChangePigInteractor.ChangePigAddLoader loader = new ChangePigInteractor.ChangePigAddLoader();
        loadData(new LoadDataRunnable<ChangePigAddReq, String>(this, loader, addReq) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().updateAdd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Unlike batch generation and adding, a failure here also calls the view's setError, so the
     * screen hears about both outcomes.
     */
    @Override
    public void pigletAccount(PigletPigCheckReq req) {
        StartInteractor.PigletCheckResultLoader loader = new StartInteractor.PigletCheckResultLoader();
        loadData(new LoadDataRunnable<PigletPigCheckReq, PigletCheckResult>(this, loader, req) {
            @Override
            public void onSuccess(PigletCheckResult result) {
                super.onSuccess(result);
                getView().setResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setError();
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            // Only this request overrides onPreCall, calling setStartTask(false) after the base
            // pre-call step and before the load runs.
            @Override
            public void onPreCall() {
                super.onPreCall();
                setStartTask(false);
            }

            @Override
            public void onSuccess(DdSourceResultEntity result) {
                super.onSuccess(result);
                getView().setDdSource(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The same setDdSource callback serves success and failure, so the view must
                // accept a null result as the failure signal.
                getView().setDdSource(null);
            }
        });
    }

    /**
     * The raw batch id string is the whole request. Errors reach only the base handler, and the
     * view is not updated.
     */
    @Override
    public void loadBatchInfoOther(String batchId) {
        ChangePigInteractor.LoadBatchInfoOtherLoader loader = new ChangePigInteractor.LoadBatchInfoOtherLoader();
        loadData(new LoadDataRunnable<String, BatchSegmentInfoRlt>(this, loader, batchId) {
            @Override
            public void onSuccess(BatchSegmentInfoRlt rlt) {
                super.onSuccess(rlt);
                getView().setBatchInfoOther(rlt);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

/*
 * Runs the transfer screen's five server requests. Each method pairs a request with a loader from
 * an interactor class and passes both to the base loadData inside a LoadDataRunnable. Every
 * callback calls its base implementation first and only then notifies the view. On success each
 * method hands its result to the matching view method. On failure only the piglet check and the
 * source-data load tell the view; the other three leave error handling to the base runnable.
 */
package com.brireno.smartpig.module.input.transfer.newpig.locationbatch;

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

public class TransNewPigLocationBatchPresenter extends AppBasePresenter<ITransNewPigLocationBatchView> implements ITransNewPigLocationBatchPresenter {
    private static final String TAG = "TransNewPigLocationBatchPresenter";

    @Override
    public void generateBatch(ChangePigBatchGenReq req) {
        // A new loader is created on every call, so separate requests never share a loader
        // instance.
        ChangePigInteractor.ChangePigGenerateBatchLoader loader = new ChangePigInteractor.ChangePigGenerateBatchLoader();
        loadData(new LoadDataRunnable<ChangePigBatchGenReq, ChangePigGenerBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(ChangePigGenerBatchResult rlt) {
                super.onSuccess(rlt);
                getView().generateBatch(rlt);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void addChangePig(ChangePigAddReq req){
        ChangePigInteractor.ChangePigAddLoader loader=new ChangePigInteractor.ChangePigAddLoader();
        // The add request yields a String that the view never receives; updateAdd only signals
        // completion.
        loadData(new LoadDataRunnable<ChangePigAddReq,String>(this,loader,req) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().updateAdd();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void pigletAccount(PigletPigCheckReq req) {
        StartInteractor.PigletCheckResultLoader loader = new StartInteractor.PigletCheckResultLoader();
        loadData(new LoadDataRunnable<PigletPigCheckReq, PigletCheckResult>(this, loader, req) {
            @Override
            public void onSuccess(PigletCheckResult rlt) {
                super.onSuccess(rlt);
                getView().setResult(rlt);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view gets a bare failure signal with none of the details in e.
                getView().setError();
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity req) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, req) {

            @Override
            public void onPreCall() {
                super.onPreCall();
                // Applied after the base pre-call step, so it overrides whatever that step set,
                // for this request only; no other request here overrides onPreCall.
                setStartTask(false);
            }

            @Override
            public void onSuccess(DdSourceResultEntity rlt) {
                super.onSuccess(rlt);

                getView().setDdSource(rlt);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Failure is reported as a null entity, so setDdSource must accept null and treat
                // it as no data.
                getView().setDdSource(null);
            }
        });
    }

    @Override
    public void loadBatchInfoOther(String batchCode) {
        ChangePigInteractor.LoadBatchInfoOtherLoader loader = new ChangePigInteractor.LoadBatchInfoOtherLoader();
        // The request here is the bare batch code string rather than a request entity.
        loadData(new LoadDataRunnable<String, BatchSegmentInfoRlt>(this, loader, batchCode){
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

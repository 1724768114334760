/*
 * Carries out the four screen requests by pairing a loader from an interactor with the request in
 * a LoadDataRunnable and passing it to the inherited loadData. Each success callback runs the base
 * handling first and then forwards the result to the view from getView(). Failures differ: batch
 * generation and adding rely on the base handling alone, the piglet check also calls setError, and
 * Dd source loading passes null to setDdSource.
 */
package com.brireno.smartpig.module.input.transfer.newpig.young;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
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

public class TransYoungPigLocationBatchPresenter extends AppBasePresenter<ITransYoungPigLocationBatchView> implements ITransYoungPigLocationBatchPresenter {


    private static final String TAG = "TransNewPigLocationBatchPresenter";


    @Override
    public void generateBatch(ChangePigBatchGenReq req) {
        ChangePigInteractor.ChangePigGenerateBatchLoader loader = new ChangePigInteractor.ChangePigGenerateBatchLoader();
        loadData(new LoadDataRunnable<ChangePigBatchGenReq, ChangePigGenerBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(ChangePigGenerBatchResult result) {
                super.onSuccess(result);
                getView().generateBatch(result);
            }

            // Nothing is sent to the view on failure; only the base error handling runs.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void addChangePig(ChangePigAddReq req) {
        ChangePigInteractor.ChangePigAddLoader loader = new ChangePigInteractor.ChangePigAddLoader();
        loadData(new LoadDataRunnable<ChangePigAddReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The returned String is not used; the view is only told that the add succeeded.
                getView().updateAdd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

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
                // Unlike the batch and add paths, this failure reaches the view through setError,
                // after the base handling has run.
                getView().setError();

            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onPreCall() {
                super.onPreCall();
                // setStartTask(false) runs after super.onPreCall(), so its value is the one that
                // holds for this load; the other three requests leave it untouched.
                setStartTask(false);
            }

            @Override
            public void onSuccess(DdSourceResultEntity entity) {
                super.onSuccess(entity);
                getView().setDdSource(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null is how the view learns that the load failed, so setDdSource must
                // accept a null argument.
                getView().setDdSource(null);
            }
        });
    }

}

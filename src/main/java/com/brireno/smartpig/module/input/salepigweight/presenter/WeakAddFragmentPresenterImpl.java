/*
 * Implements IWeakAddFragmentPresenter with the same three request flows as the month variant.
 * Each method pairs a new SalePigWeightInteractor loader with the request inside a
 * LoadDataRunnable and passes it to the inherited loadData. On success, the base onSuccess is
 * called first and the result is then handed to the same-named method on IWeakAddFragmentView. On
 * failure, only the base onError runs and the view gets no callback from here. No fields are held,
 * so calls carry no state between them.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.interactor.SalePigWeightInteractor;
import com.brireno.smartpig.module.input.salepigweight.iview.IWeakAddFragmentView;

public class WeakAddFragmentPresenterImpl extends AppBasePresenter<IWeakAddFragmentView> implements IWeakAddFragmentPresenter {
    public WeakAddFragmentPresenterImpl() {
    }

    @Override
    public void salePlanApplyAdd(SalePlanApplyAddReq request) {
        // Each call gets its own loader object, and nothing is reused across requests.
        SalePigWeightInteractor.SalePlanApplyAddDataLoader dataLoader = new SalePigWeightInteractor.SalePlanApplyAddDataLoader();
        this.loadData(new LoadDataRunnable<SalePlanApplyAddReq, String>(this, dataLoader, request) {
            @Override
            public void onSuccess(String result) {
                // The base success handling must complete before the add result string reaches the
                // view.
                super.onSuccess(result);
                WeakAddFragmentPresenterImpl.this.getView().salePlanApplyAdd(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void batchEstAvgWgt(BatchEstAvgWgtReq request) {
        SalePigWeightInteractor.BatchEstAvgWgtDataLoader dataLoader = new SalePigWeightInteractor.BatchEstAvgWgtDataLoader();
        this.loadData(new LoadDataRunnable<BatchEstAvgWgtReq, BatchEstAvgWgtRsp>(this, dataLoader, request) {
            @Override
            public void onSuccess(BatchEstAvgWgtRsp result) {
                // The estimated average weight response goes to the view only after the base class
                // has handled it.
                super.onSuccess(result);
                WeakAddFragmentPresenterImpl.this.getView().batchEstAvgWgt(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void batchSelection(SalePlanApplyBatchSelectionReq request) {
        SalePigWeightInteractor.BatchSelectionDataLoader dataLoader = new SalePigWeightInteractor.BatchSelectionDataLoader();
        this.loadData(new LoadDataRunnable<SalePlanApplyBatchSelectionReq, SalePlanApplyBatchSelectionRsp>(this, dataLoader, request) {
            @Override
            public void onPreCall() {
                // The start-task flag is set to false ahead of the base pre-call step, so that
                // step sees the new value. The add and weight requests above leave the flag
                // untouched.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(SalePlanApplyBatchSelectionRsp result) {
                super.onSuccess(result);
                WeakAddFragmentPresenterImpl.this.getView().batchSelection(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

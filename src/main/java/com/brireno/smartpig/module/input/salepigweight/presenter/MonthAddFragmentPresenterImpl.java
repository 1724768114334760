/*
 * Implements IMonthAddFragmentPresenter by wrapping each request in a LoadDataRunnable, paired
 * with a fresh SalePigWeightInteractor data loader, and handing it to the inherited loadData.
 * Every request follows the same path: the runnable carries the request to its loader. On success,
 * the base onSuccess runs first and the result is then forwarded to the view method of the same
 * name. Failures go only to the base onError, and no view method is called for them. The class
 * keeps no state of its own, so each call builds its own loader and runnable.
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
import com.brireno.smartpig.module.input.salepigweight.iview.IMonthAddFragmentView;

public class MonthAddFragmentPresenterImpl extends AppBasePresenter<IMonthAddFragmentView> implements IMonthAddFragmentPresenter {
    public MonthAddFragmentPresenterImpl() {
    }

    @Override
    public void salePlanApplyAdd(SalePlanApplyAddReq request) {
        // A new loader is created per call, so two requests started from this class never share a
        // loader instance.
        SalePigWeightInteractor.SalePlanApplyAddDataLoader dataLoader = new SalePigWeightInteractor.SalePlanApplyAddDataLoader();
        this.loadData(new LoadDataRunnable<SalePlanApplyAddReq, String>(this, dataLoader, request) {
            @Override
            public void onSuccess(String result) {
                // The base handling runs before the view receives the result string.
                super.onSuccess(result);
                MonthAddFragmentPresenterImpl.this.getView().salePlanApplyAdd(result);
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
                super.onSuccess(result);
                MonthAddFragmentPresenterImpl.this.getView().batchEstAvgWgt(result);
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
                // The flag is cleared before the base onPreCall runs, so the base logic sees
                // false. batchSelection is the only request in this class that does this.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(SalePlanApplyBatchSelectionRsp result) {
                super.onSuccess(result);
                MonthAddFragmentPresenterImpl.this.getView().batchSelection(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

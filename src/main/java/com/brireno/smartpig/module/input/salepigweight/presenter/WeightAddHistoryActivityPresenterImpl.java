/*
 * Implements the history presenter by running three requests through the inherited loadData, each
 * as a LoadDataRunnable paired with a new SalePigWeightInteractor loader. History loading takes a
 * request object and yields a SalePlanApplyHistoryRsp, while deletion and the pre-check both take
 * a uid string and yield a string. In each case the base onSuccess runs before the result reaches
 * the same-named view method, and errors are left entirely to the base onError. Nothing is stored
 * between calls.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SalePlanApplyHistoryRsp;
import com.brireno.smartpig.entity.request.SalePlanApplyHistoryReq;
import com.brireno.smartpig.interactor.SalePigWeightInteractor;
import com.brireno.smartpig.module.input.salepigweight.iview.IWeightAddHistoryActivityView;

public class WeightAddHistoryActivityPresenterImpl extends AppBasePresenter<IWeightAddHistoryActivityView> implements IWeightAddHistoryActivityPresenter {

    public WeightAddHistoryActivityPresenterImpl() {
    }

    @Override
    public void loadSalePigWeightHistory(SalePlanApplyHistoryReq request) {
        SalePigWeightInteractor.SalePlanHistorySearchDataLoader dataLoader = new SalePigWeightInteractor.SalePlanHistorySearchDataLoader();
        this.loadData(new LoadDataRunnable<SalePlanApplyHistoryReq, SalePlanApplyHistoryRsp>(this, dataLoader, request) {
            @Override
            public void onSuccess(SalePlanApplyHistoryRsp result) {
                super.onSuccess(result);
                WeightAddHistoryActivityPresenterImpl.this.getView().loadSalePigWeightHistory(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void salePlanApplyDelete(String uid) {
        SalePigWeightInteractor.SalePlanApplyDeleteDataLoader dataLoader = new SalePigWeightInteractor.SalePlanApplyDeleteDataLoader();
        // Both type arguments are String: the uid goes in and a string result comes back, which is
        // passed to the view unchanged.
        this.loadData(new LoadDataRunnable<String, String>(this, dataLoader, uid) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                WeightAddHistoryActivityPresenterImpl.this.getView().salePlanApplyDelete(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void modifyDelPreCheckUid(String uid) {
        SalePigWeightInteractor.ModifyDelPreCheckUidDataLoader dataLoader = new SalePigWeightInteractor.ModifyDelPreCheckUidDataLoader();
        // This call has the same uid-in, string-out shape as the delete call, but it uses its own
        // loader and its own view callback, so the two results never share a path.
        this.loadData(new LoadDataRunnable<String, String>(this, dataLoader, uid) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                WeightAddHistoryActivityPresenterImpl.this.getView().modifyDelPreCheckUid(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

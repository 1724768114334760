/*
 * Runs prescription-list queries for the search screen in the background and hands each result to
 * the view.
 */
package com.brireno.smartpig.module.input.prescription.used.applyList;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PrescriptionListResult;
import com.brireno.smartpig.entity.request.GetPrescriptionListReq;
import com.brireno.smartpig.interactor.PrescriptionInteractor;

public class ApplyListSearchPresenter extends AppBasePresenter<IApplyListSearchView> implements IApplyListSearchPresenter {

    private static final String TAG = ApplyListSearchPresenter.class.getSimpleName();

    @Override
    public void prescriptionList(GetPrescriptionListReq req) {
        // Each call builds a new loader and runnable around the given request and submits it with
        // loadData. On success the result, possibly null, goes straight to the view. On error only
        // the base handling runs, so the list keeps what it showed before.
        PrescriptionInteractor.PrescriptionListDataLoader prescriptionListDataLoader = new PrescriptionInteractor.PrescriptionListDataLoader();
        LoadDataRunnable mloadDataRunnable = new LoadDataRunnable<GetPrescriptionListReq, PrescriptionListResult>(this, prescriptionListDataLoader, req) {
            @Override
            public void onSuccess(PrescriptionListResult result) {
                super.onSuccess(result);
                getView().prescriptionList(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };
        loadData(mloadDataRunnable);
    }
}

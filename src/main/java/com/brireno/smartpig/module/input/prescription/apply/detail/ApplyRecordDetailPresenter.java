/*
 * Fetches one prescription by uid for the detail screen. prescriptionDetail wraps a new
 * PrescriptionDetailDataLoader in a LoadDataRunnable given to loadData, and on success hands the
 * result to the view's prescriptionDetail. Errors go only to the base handling, so the view is not
 * called.
 */
package com.brireno.smartpig.module.input.prescription.apply.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.brireno.smartpig.interactor.PrescriptionInteractor;

public class ApplyRecordDetailPresenter extends AppBasePresenter<IApplyRecordDetailView> implements IApplyRecordDetailPresenter {
    private static final String TAG = ApplyRecordDetailPresenter.class.getSimpleName();

    @Override
    public void prescriptionDetail(String uid) {
        PrescriptionInteractor.PrescriptionDetailDataLoader dataLoader = new PrescriptionInteractor.PrescriptionDetailDataLoader();
        loadData(new LoadDataRunnable<String, PrescriptionDetailResult>(this, dataLoader, uid) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onSuccess(PrescriptionDetailResult result) {
                // The base success handling runs first, then the view gets the result.
                super.onSuccess(result);
                getView().prescriptionDetail(result);
            }
        });
    }
}

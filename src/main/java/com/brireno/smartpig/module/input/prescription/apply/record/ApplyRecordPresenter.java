/*
 * Connects the record screen to PrescriptionInteractor. Each call wraps a matching data loader and
 * the request in a LoadDataRunnable and runs it through the base loadData. A successful result
 * goes to the view method of the same name, while errors go only to the base runnable's onError,
 * with nothing forwarded to the view.
 */
package com.brireno.smartpig.module.input.prescription.apply.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.AddFeedbackReq;
import com.brireno.smartpig.entity.PrescriptionListResult;
import com.brireno.smartpig.entity.request.GetPrescriptionListReq;
import com.brireno.smartpig.interactor.PrescriptionInteractor;

public class ApplyRecordPresenter extends AppBasePresenter<IApplyRecordView> implements IApplyRecordPresenter {
    private static final String TAG = "ApplyRecordPresenter";

    @Override
    public void prescriptionList(GetPrescriptionListReq req) {
        PrescriptionInteractor.PrescriptionListDataLoader loader = new PrescriptionInteractor.PrescriptionListDataLoader();
        loadData(new LoadDataRunnable<GetPrescriptionListReq, PrescriptionListResult>(this, loader, req) {
            @Override
            public void onSuccess(PrescriptionListResult result) {
                super.onSuccess(result);
                // The view receives the raw result, which may be null; the activity treats that as
                // an empty list.
                getView().prescriptionList(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void feedbackAdd(AddFeedbackReq req) {
        PrescriptionInteractor.FeedbackAddDataLoader loader = new PrescriptionInteractor.FeedbackAddDataLoader();
        loadData(new LoadDataRunnable<AddFeedbackReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // A successful feedback save passes its string result to the view, which reloads
                // the list.
                getView().feedbackAdd(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });

    }

}

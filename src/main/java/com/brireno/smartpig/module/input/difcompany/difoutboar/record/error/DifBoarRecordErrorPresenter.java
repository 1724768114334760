/*
 * Loads error-reason pages for the record-error screen. errorInformation wraps the request and an
 * ErrorInfoLoader interactor in a LoadDataRunnable and passes it to loadData. On success the
 * result goes to the view's errorInformation. Errors are left to the base runnable's own handling.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.error;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SubmitErrorReasonResult;
import com.brireno.smartpig.entity.request.SubmitErrorReasonReq;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class DifBoarRecordErrorPresenter extends AppBasePresenter<IDifBoarRecordErrorView> implements IDifBoarRecordErrorPresenter {
    private static final String TAG = DifBoarRecordErrorPresenter.class.getSimpleName();

    @Override
    public void errorInformation(SubmitErrorReasonReq reasonReq) {
        DifTransBoarOutInteractor.ErrorInfoLoader interactor = new DifTransBoarOutInteractor.ErrorInfoLoader();
        loadData(new LoadDataRunnable<SubmitErrorReasonReq, SubmitErrorReasonResult>(this, interactor, reasonReq) {
            @Override
            public void onSuccess(SubmitErrorReasonResult result) {
                super.onSuccess(result);
                // Called after the base onSuccess has run; the activity itself skips a null result
                // or a null list.
                getView().errorInformation(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}

/*
 * Submits a new treatment record: addTreatBoar wraps the request in a LoadDataRunnable with a
 * TreatBoarAddLoader and passes it to the base class's loadData. On success it calls the view's
 * updateAdd; errors go only to the base handler, so the form stays open.
 */
package com.brireno.smartpig.module.input.treat.common.input;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.interactor.TreatBoarInteractor;

public class TreatInputPresenter extends AppBasePresenter<ITreatInputView> implements ITreatInputPresenter{
    private static final String TAG = "TreatInputPresenter";
    @Override
    public void addTreatBoar(TreatBoarAddReq treatBoarAddReq) {
        final TreatBoarInteractor.TreatBoarAddLoader mTreatBoarAddLoader = new TreatBoarInteractor.TreatBoarAddLoader();
        loadData(new LoadDataRunnable<TreatBoarAddReq, String>(this, mTreatBoarAddLoader, treatBoarAddReq) {

            @Override
            public void onSuccess(String data) {
                // Base success handling runs before the view is told to clear the form and close.
                super.onSuccess(data);
                getView().updateAdd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

/*
 * Presenter for DifInBoarActivity: each method builds a loader from DifInBoarInteractor, runs it
 * through the base loadData with the caller's input, and on success passes the result back to the
 * view. boarAcrossInDetail fetches one task's detail by uid, and boarAcrossInSubmit sends the
 * filled request. No state is kept between calls.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;
import com.brireno.smartpig.entity.request.DifInBoarSubmitReq;
import com.brireno.smartpig.interactor.DifInBoarInteractor;

public class DifInBoarPresenter extends AppBasePresenter<IDifInBoarView> implements IDifInBoarPresenter {
    private static final String TAG = DifInBoarPresenter.class.getSimpleName();

    public DifInBoarPresenter() {
    }

    @Override
    public void boarAcrossInDetail(String uid) {
        DifInBoarInteractor.BoarAcrossBackupInDetailLoader boarAcrossBackupInDetailLoader =
                new DifInBoarInteractor.BoarAcrossBackupInDetailLoader();
        // The runnable maps the String uid to a detail result; only success is overridden, so
        // failures follow LoadDataRunnable's own handling.
        loadData(new LoadDataRunnable<String, DifInBoarBackupDetailResult>(
                this, boarAcrossBackupInDetailLoader,uid) {
            @Override
            public void onSuccess(DifInBoarBackupDetailResult o) {
                // Base success handling runs before the view is updated.
                super.onSuccess(o);
                getView().boarAcrossInDetail(o);
            }
        });
    }

    @Override
    public void boarAcrossInSubmit(DifInBoarSubmitReq req) {
        DifInBoarInteractor.BoarAcrossInSubmitLoader boarAcrossInSubmitLoader =
                new DifInBoarInteractor.BoarAcrossInSubmitLoader();
        // On success the returned string is handed to submitView, which does not use it and closes
        // the screen.
        loadData(new LoadDataRunnable<DifInBoarSubmitReq, String>(
                this, boarAcrossInSubmitLoader,req) {
            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                getView().submitView(o);
            }
        });
    }
}

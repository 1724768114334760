/*
 * Presenter for the task list: getBackup runs BoarAcrossBackupInLoader with the given request
 * through loadData and passes the result to getBackupView on success.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.backup;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifInBoarBackupResult;
import com.brireno.smartpig.entity.request.DifInBoarBackupReq;
import com.brireno.smartpig.interactor.DifInBoarInteractor;

public class DifInBoarBackupPresenter extends AppBasePresenter<IDifInBoarBackupView> implements IDifInBoarBackupPresenter{
    private static final String TAG = DifInBoarBackupPresenter.class.getSimpleName();
    public DifInBoarBackupPresenter() {
    }

    @Override
    public void getBackup(DifInBoarBackupReq difInBoarBackupReq) {
        DifInBoarInteractor.BoarAcrossBackupInLoader boarAcrossBackupInLoader =
                new DifInBoarInteractor.BoarAcrossBackupInLoader();
        loadData(new LoadDataRunnable<DifInBoarBackupReq, DifInBoarBackupResult>(
                this, boarAcrossBackupInLoader,difInBoarBackupReq) {
            @Override
            public void onSuccess(DifInBoarBackupResult o) {
                // Base success handling runs first; a null result is passed on as is, and the view
                // shows its no-data panel for it.
                super.onSuccess(o);
                getView().getBackupView(o);
            }
        });
    }
}

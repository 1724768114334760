/*
 * Deletes a sperm motility entry by record uid and tells the view when it succeeds. deleteSemen
 * passes the uid to a new SpermMotilityDeleteDataLoader through loadData; on success the base
 * handling runs first and then the view's deleteSemen closes the screen, while an error gets only
 * the base onError handling.
 */
package com.brireno.smartpig.module.input.Semen.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.interactor.SemenInteractor;

public class SemenRecordDetailPresenter extends AppBasePresenter<ISemenRecordDetailView> implements ISemenRecordDetailPresenter {
    @Override
    public void deleteSemen(String uid) {
        SemenInteractor.SpermMotilityDeleteDataLoader spermMotilityDeleteDataLoader = new SemenInteractor.SpermMotilityDeleteDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, spermMotilityDeleteDataLoader, uid) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().deleteSemen();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

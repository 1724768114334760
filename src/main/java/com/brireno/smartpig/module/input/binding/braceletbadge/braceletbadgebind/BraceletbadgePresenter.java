/*
 * Sends a bracelet binding save through BaseBUserInteractor.BUserSaveDataLoader, which loadData
 * runs, and passes a successful result to the view's bUserSave. An error gets only the base
 * handling in LoadDataRunnable.
 */
package com.brireno.smartpig.module.input.binding.braceletbadge.braceletbadgebind;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.AddBraceletReq;
import com.brireno.smartpig.interactor.BaseBUserInteractor;

public class BraceletbadgePresenter extends AppBasePresenter<IBraceletbadgeView>
        implements IBraceletbadgePresenter {

    private static final String TAG = BraceletbadgePresenter.class.getSimpleName();


    @Override
    public void bUserSave(AddBraceletReq addBraceletReq) {
        BaseBUserInteractor.BUserSaveDataLoader dataLoader = new BaseBUserInteractor.BUserSaveDataLoader();
        loadData(new LoadDataRunnable<AddBraceletReq, String>(this, dataLoader, addBraceletReq) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().bUserSave(result);
            }

            @Override
            public void onError(final Throwable e) {
                // The view is not called on error, so the activity's form stays filled for another
                // attempt.
                super.onError(e);

            }
        });
    }

}

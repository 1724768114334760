/*
 * Fetches the ready-to-immunize list with ImmuneInteractor's loader and hands the view either the
 * result or null on failure.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.interactor.ImmuneInteractor;

public class NewImmuneFinishingPigPresenter extends AppBasePresenter<INewImmuneFinishingPigView> implements INewImmuneFinishingPigPresenter {
    private static final String TAG = NewImmuneFinishingPigPresenter.class.getSimpleName();

    @Override
    public void queryImmuneSaleReadylist(ImmuneQryReq req) {
        ImmuneInteractor.SalePigImmuneReadylistDataLoader interactor = new ImmuneInteractor.SalePigImmuneReadylistDataLoader();
        // loadData runs the interactor with req; each callback first calls the base
        // implementation, then updates the view.
        loadData(new LoadDataRunnable<ImmuneQryReq, ReadyNewImmuneResult>(this, interactor, req) {
            @Override
            public void onSuccess(ReadyNewImmuneResult result) {
                super.onSuccess(result);
                getView().setImmuneSaleReadylist(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null makes the view clear its lists and end the pull-to-refresh, so a
                // failed load also stops the spinner.
                getView().setImmuneSaleReadylist(null);
            }
        });
    }
}

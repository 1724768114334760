/*
 * Runs the mating-date query for a batch through the base presenter's loadData, using a gestation
 * loader and a runnable that hands a successful result to the view. Errors are passed only to the
 * base runnable's handling, so the view's date fields keep their earlier values.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.UltrasoundMatDateResult;
import com.brireno.smartpig.entity.request.UltrasoundQueryMatDateReq;
import com.brireno.smartpig.interactor.GestationInteractor;

public class BUltrasoundGestationPresenter extends AppBasePresenter<IBUltrasoundGestationView> implements IBUltrasoundGestationPresenter{

    private static final String TAG = "BUltrasoundGestationPresenter";

    @Override
    public void queryMatDate(UltrasoundQueryMatDateReq query) {
        // A new loader is made for each query.
        GestationInteractor.QueryMatDateLoader matDateLoader = new GestationInteractor.QueryMatDateLoader();
        loadData(new LoadDataRunnable<UltrasoundQueryMatDateReq, UltrasoundMatDateResult>(BUltrasoundGestationPresenter.this,
                matDateLoader,
                query) {
            @Override
            public void onSuccess(UltrasoundMatDateResult result) {
                super.onSuccess(result);
                // Gives the result to the view, which stores both the earliest and the latest
                // mating date.
                getView().queryMatDate(result);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}

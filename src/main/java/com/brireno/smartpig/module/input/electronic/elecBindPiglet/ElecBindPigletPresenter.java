/*
 * Runs the two server calls of the binding screen. Each method builds an interactor loader, runs
 * it on the request through loadData, and reports to the view on success. A failed piglet query
 * still reaches the view as a null result, while a failed binding only runs the base error
 * handling and tells the view nothing.
 */
package com.brireno.smartpig.module.input.electronic.elecBindPiglet;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksReq;
import com.brireno.smartpig.interactor.ElectronicInteractor;

public class ElecBindPigletPresenter extends AppBasePresenter<IElecBindPigletView> implements IElecBindPigletPresenter {
    private static final String TAG = "ElecBindPigletPresenter";

    @Override
    public void queryEarnockPiglet(EarnocksPageReq req) {
        ElectronicInteractor.ElectronicEarnocksPigletLoader electronicEarnocksPigletLoader = new ElectronicInteractor.ElectronicEarnocksPigletLoader();
        loadData(new LoadDataRunnable<EarnocksPageReq, EarnocksPageResult>(this, electronicEarnocksPigletLoader, req) {
            @Override
            public void onSuccess(EarnocksPageResult results) {
                // The base success handler runs before the view is updated.
                super.onSuccess(results);
                getView().queryEarnockRlt(results);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null makes the view show its not-found message and reset the form.
                getView().queryEarnockRlt(null);
            }
        });
    }

    @Override
    public void electronicBindingPiglet(ElectronicEarnocksReq req) {
        ElectronicInteractor.ElectronicBindingPigletLoader electronicBindingPigletLoader = new ElectronicInteractor.ElectronicBindingPigletLoader();
        loadData(new LoadDataRunnable<ElectronicEarnocksReq, String>(this, electronicBindingPigletLoader, req) {
            @Override
            public void onSuccess(String results) {
                super.onSuccess(results);
                getView().electronicBindingRlt(results);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

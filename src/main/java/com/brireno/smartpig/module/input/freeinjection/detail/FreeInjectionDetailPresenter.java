/*
 * Loads one free injection job's detail by its main id through InjectionInteractor's loader and
 * forwards the result to the view's injectJobInfo. The threading and base handling come from
 * loadData and LoadDataRunnable in the base presenter.
 */
package com.brireno.smartpig.module.input.freeinjection.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.interactor.InjectionInteractor;

public class FreeInjectionDetailPresenter extends AppBasePresenter<IFreeInjectionDetailView> implements IFreeInjectionDetailPresenter {
    private static final String TAG = FreeInjectionDetailPresenter.class.getSimpleName();

    @Override
    public void injectJobInfo(String mainId) {
        InjectionInteractor.InjectJobInfoDataLoader loader = new InjectionInteractor.InjectJobInfoDataLoader();
        loadData(new LoadDataRunnable<String, FreeInjectDetaiItem>(this, loader, mainId) {
            @Override
            public void onSuccess(FreeInjectDetaiItem o) {
                // The base success handling runs before the view is given the data.
                super.onSuccess(o);
                getView().injectJobInfo(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

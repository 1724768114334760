/*
 * Fetches one injection record by id for the detail screen. It wraps an InjectionPig data loader
 * in a LoadDataRunnable and hands it to the base loadData. On success, the record, which may be
 * null, is passed to the view's injectJobInfo.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.interactor.InjectionPigInteractor;

public class FreeInjectionPigDetailPresenter extends AppBasePresenter<IFreeInjectionPigDetailView> implements IFreeInjectionPigDetailPresenter {
    private static final String TAG = "FreeInjectionPigDetailPresenter";
    public FreeInjectionPigDetailPresenter() {
    }

    @Override
    public void injectJobInfo(String id) {
        // A new loader is made for each request, and the id reaches it through the runnable.
        InjectionPigInteractor.InjectPigDataLoader loader = new InjectionPigInteractor.InjectPigDataLoader();
        loadData(new LoadDataRunnable<String, FreeInjectPigItem>(this,loader,id) {
            @Override
            public void onSuccess(FreeInjectPigItem data) {
                super.onSuccess(data);
                getView().injectJobInfo(data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base handling; the view is not called, so the screen keeps
                // the values it already shows.
                super.onError(e);
            }
        });
    }




}

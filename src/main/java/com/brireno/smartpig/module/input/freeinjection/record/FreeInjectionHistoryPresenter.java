/*
 * Loads injection records for the history screen. It wraps the request and an InjectionInteractor
 * loader in a LoadDataRunnable, and on success passes the page result to the view's injectList
 * after the base handling. On error only the base handling runs, so injectList is not called.
 */
package com.brireno.smartpig.module.input.freeinjection.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FreeInjectPageResult;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.interactor.InjectionInteractor;

public class FreeInjectionHistoryPresenter extends AppBasePresenter<IFreeInjectionHistoryView> implements IFreeInjectionHistoryPresenter{
    @Override
    public void injectListData(FreeInjectQueryReq req) {
        InjectionInteractor.InjectListDataLoader runnable = new InjectionInteractor.InjectListDataLoader();
        loadData(new LoadDataRunnable<FreeInjectQueryReq, FreeInjectPageResult>(this,runnable,req){
            @Override
            public void onSuccess(FreeInjectPageResult data) {
                super.onSuccess(data);
                getView().injectList(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}

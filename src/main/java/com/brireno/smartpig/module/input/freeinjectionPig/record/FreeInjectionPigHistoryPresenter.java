/*
 * Fetches one page of injection records for the history screen. The query object goes to an
 * InjectionPig list loader through LoadDataRunnable and the base loadData, and a successful page,
 * which may be null, is handed to the view's injectList.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FreeInjectPigPageResult;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.interactor.InjectionPigInteractor;

public class FreeInjectionPigHistoryPresenter extends AppBasePresenter<IFreeInjectionPigHistoryView> implements IFreeInjectionPigHistoryPresenter {


    @Override
    public void injectListData(FreeInjectQueryReq req) {
        InjectionPigInteractor.InjectPigListDataLoader loader = new InjectionPigInteractor.InjectPigListDataLoader();
        loadData(new LoadDataRunnable<FreeInjectQueryReq, FreeInjectPigPageResult>(this,loader,req) {
            @Override
            public void onSuccess(FreeInjectPigPageResult data) {
                super.onSuccess(data);
                getView().injectList(data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base handling; injectList is not called, so the view's
                // refresh and load-more states are left as they are.
                super.onError(e);
            }
        });
    }
}

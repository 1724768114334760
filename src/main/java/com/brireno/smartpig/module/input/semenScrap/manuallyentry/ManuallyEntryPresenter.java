/*
 * Runs the semen scrap query for the manual-entry screen. Each call makes a new loader and passes
 * it, with the request, to the base class loadData inside a LoadDataRunnable. Only the success
 * callback is overridden here. It runs the base handling first and then passes the QuerySemecInfo
 * result, which may be null, to the view.
 */
package com.brireno.smartpig.module.input.semenScrap.manuallyentry;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.interactor.SemecScrapQueryInteractor;

public class ManuallyEntryPresenter extends AppBasePresenter<IManuallyEntryView> implements IManuallyEntryPresenter {
    @Override
    public void querySemenInfo(SemecScrapReq req) {
        // A new loader for each call, so no loader state carries over between queries.
        SemecScrapQueryInteractor.QuerySemecInfoDataLoader loader =new SemecScrapQueryInteractor.QuerySemecInfoDataLoader();
        loadData(new LoadDataRunnable<SemecScrapReq,QuerySemecInfo>(this,loader,req){
            @Override
            public void onSuccess(QuerySemecInfo querySemecInfo) {
                super.onSuccess(querySemecInfo);
                getView().querySemecInfo(querySemecInfo);
            }
        });
    }
}

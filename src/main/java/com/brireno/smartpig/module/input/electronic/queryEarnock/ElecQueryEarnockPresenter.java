/*
 * Loads one page of ear tags for the search view and always answers through
 * loadEarnockListDataRlt. A successful load passes the page, and a failed one passes null, so the
 * view handles both through one callback.
 */
package com.brireno.smartpig.module.input.electronic.queryEarnock;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.interactor.ElectronicInteractor;

public class ElecQueryEarnockPresenter
        extends AppBasePresenter<IElecQueryEarnockView>
        implements IElecQueryEarnockPresenter {
    private static final String TAG = "ElecQueryEarnockPresenter";

    @Override
    public void loadEarnockListData(EarnocksPageReq req) {
        // A new loader and runnable are built for each request, with the request object passed
        // through unchanged.
        ElectronicInteractor.ElectronicEarnocksLoader loader = new ElectronicInteractor.ElectronicEarnocksLoader();
        loadData(new LoadDataRunnable<EarnocksPageReq, EarnocksPageResult>(this, loader, req) {
            @Override
            public void onSuccess(EarnocksPageResult result) {
                super.onSuccess(result);
                ElecQueryEarnockPresenter.this.getView().loadEarnockListDataRlt(result);
            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Null stands for failure, which lets the view roll back its page counter.
                ElecQueryEarnockPresenter.this.getView().loadEarnockListDataRlt(null);
            }
        });
    }
}

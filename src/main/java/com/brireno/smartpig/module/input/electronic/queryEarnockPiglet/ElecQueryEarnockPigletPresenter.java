/*
 * Loads one page of piglet ear tags through the piglet loader and always answers through
 * loadEarnockListDataRlt. Success passes the page and failure passes null, so the view handles
 * both outcomes through a single callback.
 */
package com.brireno.smartpig.module.input.electronic.queryEarnockPiglet;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.interactor.ElectronicInteractor;

public class ElecQueryEarnockPigletPresenter
        extends AppBasePresenter<IElecQueryEarnockPigletView>
        implements IElecQueryEarnockPigletPresenter {
    private static final String TAG = "ElecQueryEarnockPigletPresenter";

    @Override
    public void loadEarnockListDataPiglet(EarnocksPageReq req) {
        // Each call builds its own loader and runnable, and the request object is passed along
        // unchanged.
        ElectronicInteractor.ElectronicEarnocksPigletLoader loader = new ElectronicInteractor.ElectronicEarnocksPigletLoader();
        loadData(new LoadDataRunnable<EarnocksPageReq, EarnocksPageResult>(this, loader, req) {
            @Override
            public void onSuccess(EarnocksPageResult result) {
                super.onSuccess(result);
                ElecQueryEarnockPigletPresenter.this.getView().loadEarnockListDataRlt(result);
            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Null signals failure, which is what lets the view roll its page counter back.
                ElecQueryEarnockPigletPresenter.this.getView().loadEarnockListDataRlt(null);
            }
        });
    }
}

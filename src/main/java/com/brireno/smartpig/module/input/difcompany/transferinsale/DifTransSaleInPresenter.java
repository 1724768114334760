/*
 * Runs one backlog request through the interactor's CrossInBacklogLoader inside a LoadDataRunnable
 * and passes its outcome to the view: a result to crossInBacklogView, an error to
 * crossInBacklogFailed.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.entity.request.DifInBackupReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

/**
 * 生猪调度（待转入）
 */
public class DifTransSaleInPresenter extends AppBasePresenter<IDifTransSaleInView>
        implements IDifTransSaleInPresenter {
    private static final String TAG = "DifTransSaleInPresenter";

    @Override
    public void crossInBacklog(DifInBackupReq req) {
        // A new loader and runnable are built for each call, so the presenter keeps no state
        // between requests.
        DifTransSaleInteractor.CrossInBacklogLoader loader = new DifTransSaleInteractor.CrossInBacklogLoader();
        loadData(new LoadDataRunnable<DifInBackupReq, DifInBackupResult>(this, loader, req) {
            @Override
            public void onSuccess(DifInBackupResult result) {
                // The base handler runs first, then the result goes to the view unchanged; the
                // view handles a null result itself.
                super.onSuccess(result);
                getView().crossInBacklogView(result);
            }

            // After the base handler the view is told, so it closes its refresh or load-more
            // indicator and a later page steps back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().crossInBacklogFailed();
            }
        });

    }
}

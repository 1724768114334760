/*
 * Loads the first-mating waiting list for MatingFirstActivity. It runs a QueryListMatDataLoader
 * through the base presenter's loadData and forwards the outcome to the view.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

public class MatingFirstPresenter extends AppBasePresenter<IMatingFirstView> implements IMatingFirstPresenter {
    private static final String TAG = "MatingFirstPresenter";

    public void loadWaitListData(WaitListReqEntity entity) {
        QueryPlansInteractor.QueryListMatDataLoader loader = new QueryPlansInteractor.QueryListMatDataLoader();
        LoadDataRunnable<WaitListReqEntity, MatListResult> runnable = new LoadDataRunnable<WaitListReqEntity, MatListResult>(this, loader, entity) {
            public void onSuccess(MatListResult entity) {
                super.onSuccess(entity);
                MatingFirstPresenter.this.getView().setWaitData(entity);
            }

            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed load passes null, which the view shows as a count of zero without
                // building pages.
                MatingFirstPresenter.this.getView().setWaitData(null);
            }
        };
        loadData(runnable);
    }
}

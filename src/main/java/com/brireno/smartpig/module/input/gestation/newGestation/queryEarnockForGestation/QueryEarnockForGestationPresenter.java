/*
 * Loads the earnock search results for the activity. Each request runs through loadData with a
 * gestation sow-list loader. Success passes the result to the view, and any error passes null, so
 * the view can stop refreshing and undo its page step.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.GestationInteractor;

public class QueryEarnockForGestationPresenter extends AppBasePresenter<IQueryEarnockForGestationView> implements IQueryEarnockForGestationPresenter {
    private static final String TAG = QueryEarnockForGestationPresenter.class.getSimpleName();
    @Override
    public void loadSowListData(PigItemReqEntity pigItemReqEntity) {
        GestationInteractor.LoadGestationSowListDataLoader dataLoader = new GestationInteractor.LoadGestationSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, dataLoader, pigItemReqEntity) {
            @Override
            public void onSuccess(PigItemResultEntity pigItemResultEntity) {
                super.onSuccess(pigItemResultEntity);
                getView().setSowListData(pigItemResultEntity);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Null tells the view that the request failed.
                getView().setSowListData(null);
            }
        });
    }
}

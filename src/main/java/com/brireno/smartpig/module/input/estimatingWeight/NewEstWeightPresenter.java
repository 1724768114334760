/*
 * Runs the waiting-inventory query for the weight-estimate screen on a loader and reports the
 * outcome to the view. Success passes the response to setData; any error passes null, which the
 * view treats as a failed page.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NewEstWeightResult;
import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.brireno.smartpig.interactor.InventoryInteractor;

/**
 * Describe:估重presenter
 */
public class NewEstWeightPresenter extends AppBasePresenter<INewEstWeightView> implements INewEstWeightPresenter {
    private static final String TAG = NewEstWeightPresenter.class.getSimpleName();

    @Override
    public void queryWaitinventoryList(NewEstWeightResult inBody) {
        InventoryInteractor.queryWaitinventoryListDataLoader  loader = new
                InventoryInteractor.queryWaitinventoryListDataLoader();
        loadData(new LoadDataRunnable<NewEstWeightResult, NewEstWeightReq>(this, loader, inBody) {
            @Override
            public void onSuccess(NewEstWeightReq result) {
                super.onSuccess(result);
                // Base handling runs first, then the view receives the parsed page.
                getView().setData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // null tells setData to close the refresh indicator and undo the page increment.
                getView().setData(null);
            }
        });
    }


}

/*
 * Loads the piglet receive plan list for the work order view and returns it through the view's
 * getPlanList callback. Each request wraps BuyPigInteractor's plan list loader in a
 * LoadDataRunnable and hands it to the base presenter's loadData.
 */
package com.brireno.smartpig.module.message.workorder;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.interactor.BuyPigInteractor;

public class workOrderPresenter extends AppBasePresenter<IworkOrderView> implements IworkOrderPresenter {

    private static final String TAG = workOrderPresenter.class.getSimpleName();


    @Override
    public void getPlanList(GetPigletReceivePreparePlanListReq req) {
        BuyPigInteractor.GetPlanListDataLoader dataLoader
                = new BuyPigInteractor.GetPlanListDataLoader();

        LoadDataRunnable dataRunnable = new LoadDataRunnable<GetPigletReceivePreparePlanListReq, GetPigletReceivePreparePlanListRsp>(this,
                dataLoader, req) {
            @Override
            public void onSuccess(GetPigletReceivePreparePlanListRsp result) {
                super.onSuccess(result);
                // Runs the base success handler first, then forwards the response to the view
                // unchanged.
                workOrderPresenter.this.getView().getPlanList(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // Errors reach the view as a null response, which it handles the same way as an
                // empty list.
                workOrderPresenter.this.getView().getPlanList(null);
            }
        };
        loadData(dataRunnable);
    }
}

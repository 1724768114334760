/*
 * Fetches the plan list for the activity. It builds a BuyPigInteractor plan-list loader, runs it
 * through loadData with the request, and hands the result to the view's getPlanList. Both outcomes
 * reach the view: the data on success and null on error. The view alone then decides which message
 * or screen follows.
 */
package com.brireno.smartpig.module.message.workorder.moreActivity2;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.interactor.BuyPigInteractor;

public class InfoOutMore2Presenter extends AppBasePresenter<IInfoOutMore2View> implements IInfoOutMore2Presenter {
    private static final String TAG = "InfoOutMorePresenter";

    @Override
    public void getPlanList(GetPigletReceivePreparePlanListReq req) {
        BuyPigInteractor.GetPlanListDataLoader dl = new BuyPigInteractor.GetPlanListDataLoader();
        loadData(new LoadDataRunnable<GetPigletReceivePreparePlanListReq, GetPigletReceivePreparePlanListRsp>(this, dl, req) {
            @Override
            public void onSuccess(GetPigletReceivePreparePlanListRsp data) {
                super.onSuccess(data);
                getView().getPlanList(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // The base handling runs first; passing null then makes the view show its
                // plan-fetch failure message.
                super.onError(throwable);
                getView().getPlanList(null);
            }
        });
    }
}

/*
 * Loads piglet receive plans for the view. Each request goes to a BuyPigInteractor plan loader run
 * by the base presenter's loadData. Success passes the response to the view's getPlanList, and any
 * error passes null to the same method, so the view handles failure by checking for null.
 */
package com.brireno.smartpig.module.message.workorder.moreActivity;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.interactor.BuyPigInteractor;

public class InfoOutMorePresenter extends AppBasePresenter<IInfoOutMoreView> implements IInfoOutMorePresenter {
    private static final String TAG = "InfoOutMorePresenter";

    @Override
    public void getPlanList(GetPigletReceivePreparePlanListReq req) {
        // A new loader is created for every request, so no loader state is shared between calls.
        BuyPigInteractor.GetPlanListDataLoader loader = new BuyPigInteractor.GetPlanListDataLoader();
        loadData(new LoadDataRunnable<GetPigletReceivePreparePlanListReq, GetPigletReceivePreparePlanListRsp>(this, loader, req) {
            @Override
            public void onSuccess(GetPigletReceivePreparePlanListRsp getPigletReceivePreparePlanListRsp) {
                super.onSuccess(getPigletReceivePreparePlanListRsp);
                // The base onSuccess runs first, then the response goes to the view.
                getView().getPlanList(getPigletReceivePreparePlanListRsp);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Errors reach the view as a null response instead of a Throwable.
                getView().getPlanList(null);
            }
        });
    }
}

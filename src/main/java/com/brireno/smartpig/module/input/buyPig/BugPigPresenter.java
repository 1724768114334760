/*
 * Loads the plan list for BugPigActivity. getPlanList runs BuyPigInteractor.GetPlanListDataLoader
 * through the base loadData and forwards the response to the view's getPlanList. On error it
 * forwards null instead, so the view always hears back and can end its refresh.
 */
package com.brireno.smartpig.module.input.buyPig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.interactor.BuyPigInteractor;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;

public class BugPigPresenter extends AppBasePresenter<IBugPigView> implements IBugPigPresenter {
    private static final String TAG = "BugPigPresenter";

    @Override
    public void getPlanList(GetPigletReceivePreparePlanListReq req) {
        BuyPigInteractor.GetPlanListDataLoader loader = new BuyPigInteractor.GetPlanListDataLoader();
        loadData(new LoadDataRunnable<GetPigletReceivePreparePlanListReq, GetPigletReceivePreparePlanListRsp>(this, loader, req) {
            @Override
            public void onSuccess(GetPigletReceivePreparePlanListRsp result) {
                super.onSuccess(result);
                BugPigPresenter.this.getView().getPlanList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null marks failure; BugPigActivity.getPlanList treats it as no rows and still
                // stops the pull-to-refresh indicator.
                BugPigPresenter.this.getView().getPlanList(null);
            }
        });
    }

    @Override
    public void submitFile(PigletReceivePrepareSubmitFileReq req) {

    }
}

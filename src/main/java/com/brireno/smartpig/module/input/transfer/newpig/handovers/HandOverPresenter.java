/*
 * Loads move plans for the hand-over screen. It passes the request to
 * ChangePigInteractor.MovePlanListLoader through loadData. Success hands the page to the view's
 * movePlanList, and failure hands it null, so the view updates in either case.
 */
package com.brireno.smartpig.module.input.transfer.newpig.handovers;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletMovePlanQueryPageResult;
import com.brireno.smartpig.entity.request.PigletMovePlanQueryPageReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;

public class HandOverPresenter extends AppBasePresenter<IHandOverView> implements IHandOverPresenter {
    private static final String TAG = "TransPigInputBatchPresenter";

    @Override
    public void movePlanList(PigletMovePlanQueryPageReq pigletMovePlanQueryPageReq) {
        // A new loader is created for every request, so no loader state carries over between
        // calls.
        ChangePigInteractor.MovePlanListLoader movePlanListLoader = new ChangePigInteractor.MovePlanListLoader();
        loadData(new LoadDataRunnable<PigletMovePlanQueryPageReq, PigletMovePlanQueryPageResult>(this, movePlanListLoader, pigletMovePlanQueryPageReq) {
            @Override
            public void onSuccess(PigletMovePlanQueryPageResult pigletMovePlanQueryPageResult) {
                super.onSuccess(pigletMovePlanQueryPageResult);
                getView().movePlanList(pigletMovePlanQueryPageResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // null is the failure signal; the activity treats it like an empty result and
                // shows its no-data view.
                getView().movePlanList(null);
            }
        });
    }
}

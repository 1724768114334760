/*
 * Submits an edited sale plan request through the interactor's modify loader and forwards the
 * returned string to the view when the load succeeds. Failures are left to the base runnable's
 * handling.
 */
package com.brireno.smartpig.module.input.salepigweight.editWeek;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.interactor.SalePigWeightInteractor;

public class EditWeekPresenter extends AppBasePresenter<IEditWeekView> implements IEditWeekPresenter{
    private static final String TAG = "EditWeekPresenter";

    @Override
    public void salePlanApplyModify(SalePlanApplyAddReq req) {
        // A fresh loader is made for each call, so no loader state is shared between requests.
        SalePigWeightInteractor.SalePlanApplyModifyDataLoader loader = new SalePigWeightInteractor.SalePlanApplyModifyDataLoader();
        loadData(new LoadDataRunnable<SalePlanApplyAddReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // getView() is called unchecked, so the view must still be attached when the
                // result comes back.
                getView().salePlanApplyModify(data);
            }

            @Override
            public void onError(Throwable e) {
                // Only the inherited error handling runs here, so the view is not told of failures
                // by this class.
                super.onError(e);
            }
        });
    }
}

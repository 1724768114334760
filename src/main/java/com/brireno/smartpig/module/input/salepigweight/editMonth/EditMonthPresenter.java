/*
 * Sends an edited sale plan request through the interactor's modify loader and passes the returned
 * string to the view on success. Errors get only the base runnable's handling.
 */
package com.brireno.smartpig.module.input.salepigweight.editMonth;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.interactor.SalePigWeightInteractor;

public class EditMonthPresenter extends AppBasePresenter<IEditMonthView> implements IEditMonthPresenter{
    private static final String TAG = "EditMonthPresenter";

    @Override
    public void salePlanApplyModify(SalePlanApplyAddReq req) {
        // A new loader is built on each call, so no loader state is shared between requests.
        SalePigWeightInteractor.SalePlanApplyModifyDataLoader loader = new SalePigWeightInteractor.SalePlanApplyModifyDataLoader();
        loadData(new LoadDataRunnable<SalePlanApplyAddReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // getView() is used without a null check, so the view must still be attached when
                // the result arrives.
                getView().salePlanApplyModify(data);
            }

            @Override
            public void onError(Throwable e) {
                // Only the inherited handling runs here, so the view gets no callback of its own
                // on failure.
                super.onError(e);
            }
        });
    }
}

/*
 * Runs the batch query for SelectBatchActivity. It pairs the request with a
 * SalePigBatchInfoQueryLoader inside a LoadDataRunnable and hands that to the base class's
 * loadData. On success it passes the result, possibly null, straight to the view, which treats
 * null as an empty list.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class SelectBatchPresenter extends AppBasePresenter<ISelectBatchView> implements ISelectBatchPresenter {

    private static final String TAG = "SelectBatchPresenter";

    @Override
    public void batchSelection(DifCrossHisBatQueryReq req) {
        DifTransSaleInteractor.SalePigBatchInfoQueryLoader loader = new DifTransSaleInteractor.SalePigBatchInfoQueryLoader();
        loadData(new LoadDataRunnable<DifCrossHisBatQueryReq, DifCrossHisBatQueryResult>(this, loader, req) {
            @Override
            public void onSuccess(DifCrossHisBatQueryResult get) {
                super.onSuccess(get);
                // No null check is made here; the view's batchSelection handles a null result.
                getView().batchSelection(get);
            }

            @Override
            public void onError(Throwable t) {
                // Nothing beyond the base handling happens, so the view's list keeps whatever it
                // showed before.
                super.onError(t);
            }
        });
    }
}

/*
 * Loads one page of weaning batches through the weaning batch interactor and passes the outcome to
 * the view. loadQuantityByBatchId builds a LoadDataRunnable from this presenter, a new loader and
 * the request and gives it to loadData. A success delivers the page to setData. A failure delivers
 * null, which ends the refresh and rolls back a later page number.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryWeaningBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchResponse;
import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.brireno.smartpig.interactor.WeaningBatchInteractor;

public class QueryWeaningBatchPresenter extends AppBasePresenter<IQueryWeaningBatchView> implements IQueryWeaningBatchPresenter {

    private static final String TAG = QueryWeaningBatchPresenter.class.getSimpleName();

    @Override
    public void loadQuantityByBatchId(WeanBatchReq weanBatchReq) {
        // Created per call, so consecutive pages do not share a loader.
        WeaningBatchInteractor.QuantityByBatchIdLoader loader = new WeaningBatchInteractor.QuantityByBatchIdLoader();
        loadData(new LoadDataRunnable<WeanBatchReq, PageDataResultOfWeanBatchResponse>(this, loader, weanBatchReq) {
            @Override
            public void onSuccess(PageDataResultOfWeanBatchResponse result) {
                // Base success handling runs before the view receives the page, which may be null
                // or hold an empty data list.
                super.onSuccess(result);
                getView().setData(result);
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first; passing null afterwards lets setData end the
                // refresh and step back a later page.
                super.onError(e);
                getView().setData(null);
            }
        });
    }
}

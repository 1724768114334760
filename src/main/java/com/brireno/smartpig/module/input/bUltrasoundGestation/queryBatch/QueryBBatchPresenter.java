/*
 * Runs the batch list query through BUltrasoundInteractor's loader using the base class's
 * loadData. Results come back to the view on success, and null is passed on error.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.queryBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BUltrasoundMatBatchItem;
import com.brireno.smartpig.entity.request.BUltrasoundBatchQueryReq;
import com.brireno.smartpig.interactor.BUltrasoundInteractor;

import java.util.ArrayList;

public class QueryBBatchPresenter extends AppBasePresenter<IQueryBBatchView> implements IQueryBBatchPresenter {
    private static final String TAG = "QueryBBatchPresenter";

    @Override
    public void bultrasoundMatBatchList(BUltrasoundBatchQueryReq args) {
        // A new loader is made for each call, so requests made back to back do not share loader
        // state.
        BUltrasoundInteractor.BultrasoundMatBatchListDataLoader loader = new BUltrasoundInteractor.BultrasoundMatBatchListDataLoader();
        loadData(new LoadDataRunnable<BUltrasoundBatchQueryReq, ArrayList<BUltrasoundMatBatchItem>>(this, loader, args) {
            @Override
            public void onSuccess(ArrayList<BUltrasoundMatBatchItem> listBean) {
                super.onSuccess(listBean);
                // The parent's onSuccess runs first, and then the list is passed unchanged to the
                // view, where an empty list and null are treated the same.
                QueryBBatchPresenter.this.getView().bultrasoundMatBatchList(listBean);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null on error lets the view stop its refresh indicator; on page 1 it
                // also clears the shown rows.
                QueryBBatchPresenter.this.getView().bultrasoundMatBatchList(null);

            }
        });
    }


}

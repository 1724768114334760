/*
 * Runs the batch search for the view. It wraps a SearchBatchInfosDataLoader and the request in a
 * LoadDataRunnable given to loadData, and passes a successful result straight to
 * searchElimNulkBatchsView.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.heatWithBatchs;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsResult;
import com.brireno.smartpig.interactor.ElimNulkInteractor;

public class HeatWithBatchsPresenter extends AppBasePresenter<IHeatWithBatchsView> implements IHeatWithBatchsPresenter{
    private static final String TAG = HeatWithBatchsPresenter.class.getSimpleName();

    @Override
    public void searchElimNulkBatchs(SearchBatchsReq req) {
        ElimNulkInteractor.SearchBatchInfosDataLoader dataLoader = new ElimNulkInteractor.SearchBatchInfosDataLoader();
        loadData(new LoadDataRunnable<SearchBatchsReq, SearchBatchsResult>(this, dataLoader,req) {
            @Override
            public void onSuccess(SearchBatchsResult result) {
                super.onSuccess(result);
                getView().searchElimNulkBatchsView(result);
            }

            @Override
            public void onError(Throwable error) {
                // Errors go only to the base handling; the view is not called, so its list and
                // no-data panel stay as they were.
                super.onError(error);
            }
        });
    }
}

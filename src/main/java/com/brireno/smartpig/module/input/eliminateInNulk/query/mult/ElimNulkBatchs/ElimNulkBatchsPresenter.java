/*
 * Runs a batch search for the picker screen: each request goes with a new interactor loader to the
 * base loadData. A successful result is handed unchanged to the view's searchElimNulkBatchsView.
 * On error only the base handling runs and the view is not told.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.ElimNulkBatchs;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsResult;
import com.brireno.smartpig.interactor.ElimNulkInteractor;

public class ElimNulkBatchsPresenter extends AppBasePresenter<IElimNulkBatchsView> implements IElimNulkBatchsPresenter {
    private static final String TAG = "ElimNulkBatchsPresenter";

    @Override
    public void searchElimNulkBatchs(SearchBatchsReq req) {
        // A new loader is built for each search and passed, with this presenter and the request,
        // to loadData. Threading and delivery of the callbacks are handled by the base classes.
        ElimNulkInteractor.SearchBatchInfosDataLoader loader = new ElimNulkInteractor.SearchBatchInfosDataLoader();
        loadData(new LoadDataRunnable<SearchBatchsReq, SearchBatchsResult>(this, loader, req) {
            @Override
            public void onSuccess(SearchBatchsResult result) {
                // The base onSuccess runs before the view is updated. The result is passed on as
                // it is, null included; the view's method deals with a null result or list.
                super.onSuccess(result);
                getView().searchElimNulkBatchsView(result);
            }

            @Override
            public void onError(Throwable e) {
                // No view call follows, so after a failed search the list and the no-data view
                // keep their previous state.
                super.onError(e);
            }
        });
    }
}

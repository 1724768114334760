/*
 * Runs the ear tag page query through a data loader and hands the result to the view. An error is
 * passed on as null, which the view treats as a failed load.
 */
package com.brireno.smartpig.module.input.binding.electronic2.queryEarnockForBinding;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.interactor.BaseBUserInteractor;

public class QueryEarnockForBindingPresenter extends AppBasePresenter<IQueryEarnockForBindingView> implements IQueryEarnockForBindingPresenter {

    private static final String TAG = "QueryEarnockForBindingPresenter";

    @Override
    public void bothQuery(EarnocksQueryPageReq req) {
        // A new loader is built for each request.
        BaseBUserInteractor.BothQueryDataLoader dataLoader = new BaseBUserInteractor.BothQueryDataLoader();
        // The loader runs with req. A success is forwarded to the view, and it may carry a null
        // response; an error reaches it as null.
        loadData(new LoadDataRunnable<EarnocksQueryPageReq, EarnocksPageResult>(this, dataLoader, req) {
            @Override
            public void onSuccess(EarnocksPageResult response) {
                // The base handler runs before the view is updated, in both the success and error
                // paths.
                super.onSuccess(response);
                getView().bothQuery(response);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().bothQuery(null);
            }
        });
    }
}

/*
 * Fetches a batch's pig list for QueryBoarDetailActivity. boarBatchDetail hands the request and a
 * new BoarBatchDetailLoader to loadData, and a successful result is passed to the view's
 * boarBatchDetailView.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BoarBatchDetailResult;
import com.brireno.smartpig.entity.request.BoarBatchDetailReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;

public class QueryBoarDetailPresenter extends AppBasePresenter<IQueryBoarDetailView> implements IQueryBoarDetailPresenter {
    private static final String TAG = QueryBoarDetailPresenter.class.getSimpleName();

    @Override
    public void boarBatchDetail(BoarBatchDetailReq boarBatchDetailReq) {
        BoarHerdsInteractor.BoarBatchDetailLoader boarBatchDetailLoader = new BoarHerdsInteractor.BoarBatchDetailLoader();
        loadData(new LoadDataRunnable<BoarBatchDetailReq, BoarBatchDetailResult>(this, boarBatchDetailLoader, boarBatchDetailReq) {
            @Override
            public void onSuccess(BoarBatchDetailResult data) {
                // Base success handling runs first, then the result goes to the view.
                super.onSuccess(data);
                getView().boarBatchDetailView(data);
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the base handler. The view is not called, so its list stays as
                // it was.
                super.onError(e);
            }
        });
    }
}

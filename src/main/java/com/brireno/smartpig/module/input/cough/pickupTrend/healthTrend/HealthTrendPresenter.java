/*
 * Loads the cough health trend for a request and passes it to the view. The interactor's loader
 * does the fetch inside the base loadData runner. On success the result, even a null one, goes to
 * setCoughHealthTrend; errors get only the base class handling.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.healthTrend;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.CoughTrendReq;
import com.brireno.smartpig.entity.response.CoughHealthTrendVO;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

public class HealthTrendPresenter extends AppBasePresenter<IHealthTrendView> implements IHealthTrendPresenter {
    private static final String TAG = "HealthTrendPresenter";

    @Override
    public void queryCoughHealthTrend(CoughTrendReq coughTrendReq) {
        CoughBoxInteractor.QueryCoughHealthTrendDataLoader loadHealthTrendRunnable = new CoughBoxInteractor.QueryCoughHealthTrendDataLoader();
        loadData(new LoadDataRunnable<CoughTrendReq, CoughHealthTrendVO>(this, loadHealthTrendRunnable, coughTrendReq) {
            @Override
            public void onSuccess(CoughHealthTrendVO coughHealthTrendVO) {
                super.onSuccess(coughHealthTrendVO);
                // The fragment ignores a null result, so only a filled response changes the
                // charts.
                getView().setCoughHealthTrend(coughHealthTrendVO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

/*
 * Runs the two loads for the cough table screen through loadData and forwards each successful
 * result to the view. The app-settings load goes through a database-data runnable and the trend
 * load through a plain data runnable. Errors only reach the base handlers, so the view is not told
 * of failures.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.coughFreqTable;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.LoadDatabaseDataRunnable;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.CoughTrendReq;
import com.brireno.smartpig.entity.response.CoughFreqTrendVO;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

public class CoughFreqTablePresenter extends AppBasePresenter<ICoughFreqTableView> implements ICoughFreqTablePresenter {

    private static final String TAG = "CoughFreqTablePresenter";

    @Override
    public void loadAppSetting(AppSettingsConfigReq req) {
        BaseInteractor.QueryAppsettingsLoader loader = new BaseInteractor.QueryAppsettingsLoader();
        loadData(new LoadDatabaseDataRunnable<AppSettingsConfigReq, AppSettingsListResult>(this, loader, req) {
            @Override
            public void onPreCall() {
                // Clears the start-task flag before the base pre-call step, for this load only;
                // the trend load keeps the default behaviour.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(AppSettingsListResult result) {
                super.onSuccess(result);
                // The fragment's setAppSetting does nothing with the result.
                getView().setAppSetting(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryCoughFreqTrend(CoughTrendReq req) {
        CoughBoxInteractor.QueryCoughFreqTrendDataLoader loader = new CoughBoxInteractor.QueryCoughFreqTrendDataLoader();
        loadData(new LoadDataRunnable<CoughTrendReq, CoughFreqTrendVO>(this, loader, req) {
            @Override
            public void onSuccess(CoughFreqTrendVO result) {
                super.onSuccess(result);
                // A null result is passed on as it is, and the fragment then keeps its previous
                // table.
                getView().setCoughFreqTrend(result);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs, so on failure the screen keeps showing the last
                // table.
                super.onError(e);
            }
        });
    }

}

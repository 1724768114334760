/*
 * Runs the two loads the cough screen needs and hands each result back to the view. loadAppSetting
 * queries app settings through a database-backed runnable, and queryCoughDaily fetches the daily
 * report through a plain data runnable; both go through the base presenter's loadData. On success
 * each one forwards its result only while a view is attached, and errors get only the base
 * handling.
 */
package com.brireno.smartpig.module.input.cough;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.LoadDatabaseDataRunnable;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.response.CoughDaily;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

public class CoughPresenter extends AppBasePresenter<ICoughView> implements ICoughPresenter {

    @Override
    public void loadAppSetting(AppSettingsConfigReq settingsConfigReq) {
        BaseInteractor.QueryAppsettingsLoader loader = new BaseInteractor.QueryAppsettingsLoader();
        loadData(new LoadDatabaseDataRunnable<AppSettingsConfigReq, AppSettingsListResult>(this, loader, settingsConfigReq) {
            @Override
            public void onPreCall() {
                // startTask is set to false before the base pre-call step runs. Only the settings
                // load does this; the daily query keeps the base default.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(AppSettingsListResult settingsListResult) {
                super.onSuccess(settingsListResult);
                // The view may have detached while the load was running; in that case the result
                // is dropped.
                if (getView() != null) {
                    getView().setAppSetting(settingsListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base handling, so the view is not told. For the settings
                // load, this means no daily query follows.
                super.onError(e);
            }
        });
    }

    @Override
    public void queryCoughDaily(CoughDailyReq coughDailyReq) {
        CoughBoxInteractor.CoughDailyDataLoader dailyDataLoader = new CoughBoxInteractor.CoughDailyDataLoader();
        loadData(new LoadDataRunnable<CoughDailyReq, CoughDaily>(this, dailyDataLoader, coughDailyReq) {
            @Override
            public void onSuccess(CoughDaily coughDaily) {
                super.onSuccess(coughDaily);
                if (getView() != null) {
                    getView().queryCoughDaily(coughDaily);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

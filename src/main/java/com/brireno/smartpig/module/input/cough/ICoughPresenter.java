/*
 * Declares the two calls the cough screen makes on its presenter: load the alarm settings, then
 * query the daily report.
 */
package com.brireno.smartpig.module.input.cough;

import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ICoughPresenter extends IPresenter<ICoughView> {

    void loadAppSetting(AppSettingsConfigReq settingsConfigReq);

    void queryCoughDaily(CoughDailyReq coughDailyReq);

}

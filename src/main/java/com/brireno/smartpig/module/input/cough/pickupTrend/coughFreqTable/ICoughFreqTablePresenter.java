/*
 * Contract the cough table fragment calls to start the app-settings load and the cough frequency
 * trend query.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.coughFreqTable;

import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.CoughTrendReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ICoughFreqTablePresenter extends IPresenter<ICoughFreqTableView> {

    void loadAppSetting(AppSettingsConfigReq req);

    void queryCoughFreqTrend(CoughTrendReq req);

}

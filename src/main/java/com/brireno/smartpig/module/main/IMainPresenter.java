/*
 * Main screen presenter contract for loading data sources, app settings, menus for a user, sows
 * needing weaning, farms by weigh device name, and switch info; most results come back through
 * IMainView setters.
 */
package com.brireno.smartpig.module.main;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMainPresenter extends IPresenter<IMainView> {
    void loadDdSourceData(DdSourceReqEntity request);

    void loadAppSetting(AppSettingsConfigReq appSettingsConfigReq);

    void loadAppSetting2(AppSettingsConfigReq request);

    void loadMenus(String userId);

    void queryNeedWeaningSow(QueryWarningsRequest queryWarningsRequest);
    void getFarmListWithWeighDeviceName(String deviceName);

    void getSwitchInfo(GetPigletReceivePreparePlanListReq request);
}

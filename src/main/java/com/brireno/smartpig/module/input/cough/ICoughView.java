/*
 * Declares the callbacks through which the presenter delivers the loaded settings and the daily
 * cough report to the screen.
 */
package com.brireno.smartpig.module.input.cough;

import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.response.CoughDaily;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ICoughView extends IView {

    void setAppSetting(AppSettingsListResult settingsListResult);

    void queryCoughDaily(CoughDaily coughDaily);
}

/*
 * Callbacks through which the presenter delivers loaded app settings and cough trend results to
 * the table screen.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.coughFreqTable;

import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.response.CoughFreqTrendVO;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ICoughFreqTableView extends IView {

    void setAppSetting(AppSettingsListResult result);

    void setCoughFreqTrend(CoughFreqTrendVO trendResult);

}

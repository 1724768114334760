/*
 * View contract through which the presenter delivers one page of device alarm results.
 */
package com.brireno.smartpig.module.input.cough.warningManage.deviceWarning;

import com.brireno.smartpig.entity.response.CoughDeviceAlarmPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDeviceWarningView extends IView {

    //异常报警
    void showCoughDeviceAlarmList(CoughDeviceAlarmPageResult res);
}

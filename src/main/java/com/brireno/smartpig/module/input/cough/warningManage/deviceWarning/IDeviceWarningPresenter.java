/*
 * Presenter contract used by the alarm fragment: it takes one page request and answers through
 * IDeviceWarningView.
 */
package com.brireno.smartpig.module.input.cough.warningManage.deviceWarning;

import com.brireno.smartpig.entity.request.CoughDeviceAlarmPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDeviceWarningPresenter extends IPresenter<IDeviceWarningView>{
    //异常报警
    void queryCoughDeviceAlarmList(CoughDeviceAlarmPageReq req);
}

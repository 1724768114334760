/*
 * View contract for the device list: receives the queried page of cough boxes to display.
 */
package com.brireno.smartpig.module.input.cough.coughDeviceManager;

import com.brireno.smartpig.entity.response.CoughPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ICoughDeviceManagerView extends IView {

    void showMainBoxInfo(CoughPageResult result);

}

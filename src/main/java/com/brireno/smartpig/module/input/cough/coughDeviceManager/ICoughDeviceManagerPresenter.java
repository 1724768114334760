/*
 * Presenter contract for the device list: query a farm's cough boxes by farm id.
 */
package com.brireno.smartpig.module.input.cough.coughDeviceManager;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ICoughDeviceManagerPresenter extends IPresenter<ICoughDeviceManagerView> {

    void queryMainBoxInfo(String farmId);

}

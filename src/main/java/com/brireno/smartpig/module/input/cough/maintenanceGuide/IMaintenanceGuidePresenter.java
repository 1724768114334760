package com.brireno.smartpig.module.input.cough.maintenanceGuide;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 设备维保教程
 *
 */
public interface IMaintenanceGuidePresenter extends IPresenter<IMaintenanceGuideView> {
}

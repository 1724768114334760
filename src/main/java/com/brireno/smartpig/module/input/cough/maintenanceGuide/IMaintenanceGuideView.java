package com.brireno.smartpig.module.input.cough.maintenanceGuide;

import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 设备维保教程
 *
 */
public interface IMaintenanceGuideView extends IView {

}

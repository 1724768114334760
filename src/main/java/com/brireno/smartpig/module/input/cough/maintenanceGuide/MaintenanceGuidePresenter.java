package com.brireno.smartpig.module.input.cough.maintenanceGuide;

import com.brireno.smartpig.base.AppBasePresenter;

/**
 * 设备维保教程
 */
public class MaintenanceGuidePresenter extends AppBasePresenter<IMaintenanceGuideView> implements IMaintenanceGuidePresenter {
}

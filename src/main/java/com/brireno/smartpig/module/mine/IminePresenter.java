/*
 * Declares the four loads a presenter bound to an ImineView can start; in minePresenter, each one
 * reports its result through the matching ImineView setter.
 */
package com.brireno.smartpig.module.mine;

import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IminePresenter extends IPresenter<ImineView> {
	void loadAppSetting(AppSettingsConfigReq req);

	void loadMenus(String request);

	void getSwitchInfo(GetPigletReceivePreparePlanListReq request);

	void getFarmListWithWeighDeviceName(String weighDeviceName);
}

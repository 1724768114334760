/*
 * Callbacks through which the presenter hands loaded data to the view; in minePresenter, setMenus
 * and setGetSwitchInfo also receive null when their load fails, so implementations must accept
 * null.
 */
package com.brireno.smartpig.module.mine;

import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface ImineView extends IView {
	void setFarmListWithWeighDeviceName(GetFarmListWithWeighDeviceNameRsp rsp);

	void setAppSetting(AppSettingsListResult result);

	void setMenus(ArrayList<SecEntityExModel> menus);

	void setGetSwitchInfo(GetPigletReceivePrepareSwitchInfoRsp rsp);
}

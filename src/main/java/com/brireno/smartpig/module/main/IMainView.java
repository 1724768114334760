/*
 * Callbacks the main screen receives from its presenter's loads: menus, weaning warnings, both app
 * setting loads, the farm list for a weigh device, and switch info.
 */
package com.brireno.smartpig.module.main;

import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface IMainView extends IView {
    void setMenus(ArrayList<SecEntityExModel> menuItemChildList);
    void  initQueryNeedWeaningSow(WarnItemResultEntity s);

    void setAppSetting(AppSettingsListResult s);

    /**
     * setAppSetting and setAppSetting2 take the same result type, so the two settings loads are
     * told apart only by which callback fires.
     */
    void setAppSetting2(AppSettingsListResult s);

    void setFarmListWithWeighDeviceName(GetFarmListWithWeighDeviceNameRsp farmListWithWeighDeviceName);

    void setGetSwitchInfo(GetPigletReceivePrepareSwitchInfoRsp getSwitchInfo);
}

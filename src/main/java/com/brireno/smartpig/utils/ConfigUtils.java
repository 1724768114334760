/*
 * True only when the config value under nursery_finishing_batchStandardizing_farms exists and
 * contains the current farm's uid as a substring; a missing value gives false.
 */
package com.brireno.smartpig.utils;

import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;

public class ConfigUtils {

    public static boolean getYuFeiSwitch() {
        String farms = AppConfigData.getInstance().getConfigInfoByName(RequestConfigKeys.getInstance().nursery_finishing_batchStandardizing_farms);
        return farms != null && farms.contains(AppUtils.getAppFarmInfo().getUid());
    }
}

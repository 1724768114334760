/*
 * Contract for hosts of HealthyInfoFragment: removing a fragment and supplying a house id.
 */
package com.brireno.smartpig.module.input.healthsale;

import com.brireno.smartpig.module.input.healthsale.healthyinfo.HealthyInfoFragment;

public interface IHealthyDeleteInterface {
    void deleteFragment(HealthyInfoFragment fragment);

    String houseId = null;

    String getHouseId();
}

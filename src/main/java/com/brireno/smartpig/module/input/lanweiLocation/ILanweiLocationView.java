/*
 * Callbacks through which the presenter delivers the house list and then the unit list of one
 * house to the screen.
 */
package com.brireno.smartpig.module.input.lanweiLocation;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ILanweiLocationView extends IView {
    void setPigHouserListData(PigHouseListResultEntity data);
    void setPigUnitListData(PigUnitListResultEntity data);
}

/*
 * View contract through which the presenter delivers the house list and, after a house is tapped,
 * that house's unit list.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnit;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectPigHouseWithUnitView extends IView {

    void setPigHouserListData(PigHouseListResultEntity resultEntity);
    void setPigUnitListData(PigUnitListResultEntity resultEntity);
}

/*
 * View callbacks that receive the three lookup results: the house list, the units of a house and
 * the pens of a unit. Each is delivered once the presenter's matching load call succeeds.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitPen;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectPigHouseWithUnitPenView extends IView {
    void setPigHouserListData(PigHouseListResultEntity resultPigHouse);

    void setPigUnitListData(PigUnitListResultEntity unitListResult);
    
    void setPigUnitPenListData(PigPenListResult list);
}

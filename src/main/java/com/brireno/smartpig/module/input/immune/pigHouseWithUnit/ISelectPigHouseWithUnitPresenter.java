/*
 * Presenter contract for the house-and-unit picker: one call loads a farm's houses, the other
 * loads the units of a single house.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnit;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectPigHouseWithUnitPresenter extends IPresenter<ISelectPigHouseWithUnitView> {
    void loadPigHouserListData(PigHouseReqEntity reqEntity);

    void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel unit);
}

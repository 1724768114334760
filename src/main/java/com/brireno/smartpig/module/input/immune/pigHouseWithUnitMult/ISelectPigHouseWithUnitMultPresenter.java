/*
 * Contract for the presenter of the multi-select house/unit screen: one call loads the farm's pig
 * houses, the other loads units for one house model.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectPigHouseWithUnitMultPresenter extends IPresenter<ISelectPigHouseWithUnitMultView> {
    void loadPigHouserListData(PigHouseReqEntity requestPram);
    void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel requestPram);
}

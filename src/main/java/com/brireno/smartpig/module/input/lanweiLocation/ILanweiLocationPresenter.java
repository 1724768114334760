/*
 * Contract for loading the pig houses of a farm and, for one chosen house given as a house model,
 * its units.
 */
package com.brireno.smartpig.module.input.lanweiLocation;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ILanweiLocationPresenter extends IPresenter<ILanweiLocationView> {

    void loadPigHouserListData(PigHouseReqEntity req);
    void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel req);
}

/*
 * Presenter contract for the pig house picker: the view asks it to load the house list for a
 * request.
 */
package com.brireno.smartpig.module.input.immune.pigHouse;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectPigHousePresenter extends IPresenter<ISelectPigHouseView> {

    void loadPigHouserListData(PigHouseReqEntity reqEntity);
}

/*
 * View contract through which the presenter hands a loaded pig house list, possibly null or empty,
 * to the picker screen.
 */
package com.brireno.smartpig.module.input.immune.pigHouse;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectPigHouseView extends IView {

    void setPigHouserListData(PigHouseListResultEntity resultEntity);
}

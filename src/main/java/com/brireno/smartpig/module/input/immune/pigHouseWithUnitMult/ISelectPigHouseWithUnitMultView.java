/*
 * Callbacks the presenter uses to hand loaded data to the multi-select house/unit screen: one
 * delivers the full house list, the other delivers the units fetched for a single house.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectPigHouseWithUnitMultView extends IView {
    /**
     * 设置数据
     * @param resultPigHouse 猪舍返回数据
     */
    void setPigHouserListData(PigHouseListResultEntity resultPigHouse);
    /**
     * 设置单元返回数据
     * @param entity 单元返回数据
     */
    void setPigUnitListData(PigUnitListResultEntity entity);

}

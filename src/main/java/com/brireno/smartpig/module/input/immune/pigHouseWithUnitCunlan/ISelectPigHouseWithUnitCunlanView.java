/*
 * Contract for the view of the stock-based house/unit picker; it receives the batch query result
 * that holds the houses and their units.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitCunlan;

import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectPigHouseWithUnitCunlanView extends IView {
    /**
     * 设置 猪舍 列表数据
     * @param resultEntity
     */
    void setQueryBatchQuery(SalePigBatchHouseUnitHerdsResult resultEntity);

}

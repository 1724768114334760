/*
 * Callbacks the estimating-weight presenter uses to deliver results. setInventoryItems and
 * setBatchs may receive null after a failed load, and the save and delete callbacks receive a
 * fixed message string.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import com.brireno.smartpig.entity.InventoryBatchCodeResult;
import com.brireno.smartpig.entity.InventoryResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IEstWeightView extends IView {

    void setInventoryItems(InventoryResult entity);

    void setPigHouserListData(PigHouseListResultEntity entity);

    void setBatchs(InventoryBatchCodeResult entity);

    void saveInventoryResult(String s);

    void deleteInventoryResult(String s);

    void setEventsCalendar(PigEventsCalendarResult entity);
}

/*
 * Callbacks the new-heat presenter uses to pass results to the screen: calendar events, the sow
 * list, Dd source data and operators, plus a message after a save or edit succeeds.
 */
package com.brireno.smartpig.module.input.heat.newHeat;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewHeatView extends IView {

    void setEventsCalendar(PigEventsCalendarResult entity);
    void setSowListData(PigItemResultEntity entity);
    void saveHeatData(String msg);
    void editHeatData(String msg);
    /**
     * Receives null when the Dd source load fails, so implementations must accept null here.
     */
    void setDdSource(DdSourceResultEntity entity);

    /**
     * Also receives null when the operator load fails.
     */
    void setOperatorListData(GetOperatorResult getOperatorResult);
}

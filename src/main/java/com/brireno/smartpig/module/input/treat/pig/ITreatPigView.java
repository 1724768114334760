/*
 * Declares the callbacks through which the presenter hands results back to the treatment screen:
 * list, add, delete, batch-query and edit outcomes, the event calendar, and the pig house and unit
 * lists. setPigUnitListData can receive null when the unit load fails.
 */
package com.brireno.smartpig.module.input.treat.pig;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.TreatPigListResult;
import com.brireno.smartpig.entity.TreatPigQueryBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITreatPigView extends IView {
    void updateList(TreatPigListResult result);
    void updateAdd();
    void updateDelete();
    void updateQuery(TreatPigQueryBatchResult result);
    void updateEdit();
    void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult);
    void setPigHouserListData(PigHouseListResultEntity pigEventsCalendarResult);
    void setPigUnitListData(PigUnitListResultEntity unitListResultEntity);
}

/*
 * Callbacks the presenter uses to hand loaded data back to the cull-boar screen, one per presenter
 * request. Some callbacks can receive null: setWaitData and setOperatorListData are also called
 * with null when loading fails, so implementations must handle an empty result.
 */
package com.brireno.smartpig.module.input.cull;

import com.brireno.smartpig.entity.DdSourceResultEntity2;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface INewOutBoarView extends IView {
    void setWaitData(WaitListResultEntity entity);
    void setEventsCalendar(PigEventsCalendarResult entity);
    void loadDdSourceData(DdSourceResultEntity2 entity);
    /**
     * Signals that an add or edit request succeeded; no result data is passed.
     */
    void updateAdd();
    void updateEdit();
    /**
     * Receives only the list taken from the paged boar query result, not the page wrapper.
     */
    void queryDieBoar(List<PigHealthDataBase.PigInfoResult> list);
    void setOperatorListData(GetOperatorResult data);
    void searchPigDocInfo(PigPenPigInfoRes data);
}

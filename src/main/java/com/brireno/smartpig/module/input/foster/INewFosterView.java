/*
 * Callbacks by which the foster presenter hands results back to the screen. Most pair with one
 * presenter call by name, such as queryEarlistIn with setEarlistIn or searchPigDocInfo with
 * searchPigDocInfo, while updateAdd, updateEdit and setError carry no data.
 */
package com.brireno.smartpig.module.input.foster;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewFosterView extends IView {
    void setResult(PigletCheckResult result);

    void updateAdd();

    void updateEdit();

    void setError();

    void setEarlistIn(FosterQueryEarnockResult result);

    void setEarlistOut(FosterQueryEarnockResult result);

    void searchPigDocInfo(PigPenPigInfoRes result);

    void setEventsCalendar(PigEventsCalendarResult result);

    void setDdSourceData(DdSourceResultEntity resultEntity);
}

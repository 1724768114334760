/*
 * Callbacks through which ImfcontentTestPresenter returns the event calendar, the add-record reply
 * and pig-lookup results to the screen.
 */
package com.brireno.smartpig.module.input.imfcontentTest;

import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 活体肌内脂肪含量测定     入口
 */

public interface IImfcontentTestView extends IView {
    void setEventsCalendar(PigEventsCalendarResult data);

    void setHugeIMFContentTestAdd(String data);

    void setPigSelection(HugeIMFContentTestPigSelectionPageRsp data);
}

/*
 * Receives the outcome of each presenter request, with one callback for each call: the calendar,
 * the boar item, the diluter dictionary data, the paged out info, the latest brand batch code, and
 * a message after a record is saved or edited.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.single;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PageInfoResultOfSemenBoarItem;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewSemenAgainFragmentView extends IView {
    void setEventsCalendar(PigEventsCalendarResult result);
    void setSemenEarnock(PigItemResult result);
    void saveSemenResult(String result);
    /**
     * 修改采集记录
     */
    void editSemenResult(String result);
    void setSpermDiluter(DdSourceResultEntity entity);
    void querySemecOutInfo(PageInfoResultOfSemenBoarItem entity);
    void setLatestBrandBatchCode(String latestBrandBatchCode);
}

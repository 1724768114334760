/*
 * View contract that receives the event-date calendar result, which the batch weaning screen shows
 * in its date dialog.
 */
package com.brireno.smartpig.module.input.weaningBatch;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeaningBatchView extends IView {

    /**
     * 设置获取事件日期列表数据
     */
    void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult);

}

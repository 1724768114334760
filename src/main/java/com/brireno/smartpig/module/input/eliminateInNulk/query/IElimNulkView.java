/*
 * Callback the presenter uses to deliver loaded calendar events to the activity.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElimNulkView extends IView{
    void setEventsCalendar(PigEventsCalendarResult result);
}

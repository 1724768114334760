/*
 * Callback contract through which the presenter hands the loaded event calendar, possibly null,
 * back to the screen.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewHeatWithBatchView extends IView {

    void setEventsCalendar(PigEventsCalendarResult result);
}

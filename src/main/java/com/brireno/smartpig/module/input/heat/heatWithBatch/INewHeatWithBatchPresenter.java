/*
 * Contract for the batch heat screen's presenter: the view passes a parameter array and the
 * presenter loads the event calendar for it.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewHeatWithBatchPresenter extends IPresenter<INewHeatWithBatchView> {

    /**
     * @param params 0 farmId
     *               1 startDate
     *               2 endDate
     *               3 eventType
     */
    void loadEventsCalendar(String[] params);
}

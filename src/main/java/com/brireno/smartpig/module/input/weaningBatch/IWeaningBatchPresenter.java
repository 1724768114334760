/*
 * Presenter contract for batch weaning: fetch the event-date calendar for the given request
 * parameters.
 */
package com.brireno.smartpig.module.input.weaningBatch;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeaningBatchPresenter extends IPresenter<IWeaningBatchView> {


    /**
     * 获取事件日期列表
     */
    void loadEventsCalendar(String[] params);

}

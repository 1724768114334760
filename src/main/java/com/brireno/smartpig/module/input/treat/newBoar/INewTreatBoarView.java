package com.brireno.smartpig.module.input.treat.newBoar;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 功能描述: 种猪诊疗view
 */


public interface INewTreatBoarView extends IView {

    /**
     * 设置事件日历
     *
     * @param entity
     */
    void setEventsCalendar(PigEventsCalendarResult entity);
}

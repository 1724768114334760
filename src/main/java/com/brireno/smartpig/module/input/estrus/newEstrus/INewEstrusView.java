/*
 * View contract for the new-estrus screen: each method hands the screen one result, either a save
 * or edit message or the loaded source, ear-tag and event-calendar data.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Save and edit outcomes arrive as plain message strings, while source, ear-tag and calendar data
 * arrive as result entities.
 */
public interface INewEstrusView extends IView {

    /**
     * 发情数据保存结果
     *
     * @param message
     */
    void saveEstrusData(String message);

    /**
     * 返回来源信息
     *
     * @param pDdSourceResultEntity
     */
    void setDdSourceData(DdSourceResultEntity pDdSourceResultEntity);

    /**
     * 返回猪耳号
     *
     * @param pPigItemEntity
     */
    void setEarnockList(PigItemResultEntity pPigItemEntity);

    /**
     * 发情数据编辑结果
     *
     * @param message
     */
    void setEditEstrusData(String message);

    /**
     * 设置事件日历数据
     *
     * @param pPigEventsCalendarEntity
     */
    void setEventsCalendar(PigEventsCalendarResult pPigEventsCalendarEntity);
}

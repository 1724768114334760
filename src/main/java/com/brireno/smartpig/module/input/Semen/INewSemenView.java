/*
 * Receives the presenter's results for the semen-collection screen: the looked-up boar, fixed
 * success messages for save and edit, the event calendar and the diluter data. NewSemenPresenter
 * invokes each of these from the success handler of the matching request.
 */
package com.brireno.smartpig.module.input.Semen;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewSemenView extends IView {

    /**
     * 获取种公猪信息操作结果
     * @param resultEntity
     */
    void setSemenEarnock(PigItemResult resultEntity);

    /**
     * 保存采精信息操作结果
     * @param msg
     */
    void saveSemenResult(String msg);

    /**
     *  编辑采精信息操作结果
     * @param msg
     */
    void editSemenResult(String msg);

    /**
     *  设置日历事件
     * @param properties
     */
    void setEventsCalendar(PigEventsCalendarResult properties);

    /**
     * 加载稀释液返回
     * @param entity
     */
    void setSpermDiluter(DdSourceResultEntity entity);
}

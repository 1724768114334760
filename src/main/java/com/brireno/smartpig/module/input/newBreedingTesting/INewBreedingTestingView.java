/*
 * Callbacks the presenter uses to hand results to the unqualified-test screen, one per presenter
 * request.
 */
package com.brireno.smartpig.module.input.newBreedingTesting;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPigletDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewBreedingTestingView extends IView{

    void setEventsCalendar(PigEventsCalendarResult result);

    /**
     * params are the values passed to pigletDetailById, echoed back so the screen knows which ear
     * tag and id were asked for.
     */
    void setPigletDetailById(PigPigletDetailResult result, String... params);

    /**
     * 保存测定结果返回
     * @param msg
     */
    void savePigletTestRlt(String msg);

    /**
     * 获取系统设置的不合格原因
     * @param ddSourceResultEntity
     */
    void setPigletUnqualifiedReason(DdSourceResultEntity ddSourceResultEntity);

    void setLoadToday(NowDate now);
}

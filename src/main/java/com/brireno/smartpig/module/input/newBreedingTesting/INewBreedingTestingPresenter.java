/*
 * Requests the unqualified-test screen sends to its presenter; each answer comes back through the
 * matching INewBreedingTestingView callback rather than as a return value.
 */
package com.brireno.smartpig.module.input.newBreedingTesting;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.PigletTestReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewBreedingTestingPresenter extends IPresenter<INewBreedingTestingView> {

    /**
     * 获取事件日期
     *
     * @param params
     */
    void loadEventsCalendar(String[] params);

    /**
     * 获取今天
     * 系统时间
     *
     *
     **/
    void loadToday();

    /**
     * The trailing params are handed back unchanged to setPigletDetailById, which reads them as
     * ear tag, then piglet id.
     */
    void pigletDetailById(String pigletId, String... params);

    /**
     * 保存 今天的测定结果信息
     * @param pigletTestReq
     */
    void savePigletTest(PigletTestReq pigletTestReq);

    /**
     * 获取系统设置中测定不合格原因
     * @param ddSourceReqEntity
     */
    void queryPigletUnqualifiedReason(DdSourceReqEntity ddSourceReqEntity);
}

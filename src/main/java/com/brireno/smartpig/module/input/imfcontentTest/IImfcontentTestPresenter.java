package com.brireno.smartpig.module.input.imfcontentTest;

import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 活体肌内脂肪含量测定     入口
 */

public interface IImfcontentTestPresenter extends IPresenter<IImfcontentTestView> {
    // 获取事件日历
    void loadEventsCalendar(String[] param);

    // 添加
    void hugeIMFContentTestAdd(HugeIMFContentTestReq param);

    // 猪只输入
    void pigSelection(HugeIMFContentTestPigSelectionPageReq param);
}

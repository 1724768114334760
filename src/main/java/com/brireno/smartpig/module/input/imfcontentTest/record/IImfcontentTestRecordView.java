/*
 * Declares the record screen's callbacks, one for each presenter call: the server's current time,
 * a page of IMF content test records, and a String result for the delete call.
 */
package com.brireno.smartpig.module.input.imfcontentTest.record;

import com.brireno.smartpig.entity.HugeIMFContentTestPageRsp;
import com.brireno.smartpig.entity.NowDate;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IImfcontentTestRecordView extends IView {

    /**
     * 获取当前服务器时间
     *
     */
    void setCurrentDate(NowDate model);

    /**
     * 显示列表
     *
     * @param model
     */
    void setHugeIMFContentTestList(HugeIMFContentTestPageRsp model);

    /**
     * 删除
     *
     * @param model
     */
    void deleteHugeIMFContentTestDel(String model);
}

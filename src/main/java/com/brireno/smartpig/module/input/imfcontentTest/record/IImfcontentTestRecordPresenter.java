/*
 * Declares the IMF content test record presenter calls: get the server's current time, load a
 * paged test list, and delete one record by id. Each result comes back through
 * IImfcontentTestRecordView.
 */
package com.brireno.smartpig.module.input.imfcontentTest.record;

import com.brireno.smartpig.entity.request.HugeIMFContentTestPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IImfcontentTestRecordPresenter extends IPresenter<IImfcontentTestRecordView> {

    /**
     *
     * 获取当前服务器时间
     *
     */
    void getCurrentDate();

    /**
     *
     * IMF含量检测
     */
    void hugeIMFContentTestList(HugeIMFContentTestPageReq request);


    /**
     * 删除IMF含量检测
     *
     * @param id
     */
    void hugeIMFContentTestDel(String id);
}

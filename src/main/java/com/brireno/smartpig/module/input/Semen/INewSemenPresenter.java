/*
 * Declares what the semen-collection screen can ask its presenter to do: save a new collection
 * record, edit one, look up a breeding boar, load pigs' event calendars and load diluter source
 * data. Each call returns nothing and answers later through an INewSemenView callback.
 */
package com.brireno.smartpig.module.input.Semen;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewSemenPresenter extends IPresenter<INewSemenView> {
    /**
     * 修改采精信息
     *
     * @param semenReq
     */
    void editSemen(SeMenCollectReq semenReq);

    /**
     *  加载事件日历信息
     * @param pigId
     */
    void loadEventsCalendar(String[] pigId);

    /**
     * 查询种公猪耳号并填充基础信息
     * @param queryBoarReq
     */
    void querySemenEarnock(SemenQueryBoarReq queryBoarReq);

    /**
     * 保存采精信息
     * @param saveReq
     */
    void saveSemen(SeMenCollectReq saveReq);

    /**
     * 加载稀释液数据
     *
     * @param data
     */
    void loadDdSourceData(DdSourceReqEntity data);
}

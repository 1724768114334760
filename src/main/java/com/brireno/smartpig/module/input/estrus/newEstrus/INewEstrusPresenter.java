/*
 * Presenter contract for the new-estrus screen, bound to INewEstrusView through IPresenter; it
 * saves or edits an estrus record, and loads source options, the pigs' ear tags and an events
 * calendar.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewEstrusPresenter extends IPresenter<INewEstrusView> {

    void saveEstrusData(EstrusReqEntity pReqEntity);

    void loadDdSourceData(DdSourceReqEntity pTypeReqEntity);

    /**
     * 加载此车间下猪群的耳号
     *
     * @param pPigItemReqEntity
     */
    void loadEarnockList(PigItemReqEntity pPigItemReqEntity);

    /**
     * Takes the same EstrusReqEntity as saveEstrusData, so one request type serves both creating
     * and editing a record.
     */
    void editEstursData(EstrusReqEntity pReqEntity);

    /**
     * 加载事件日历
     *
     * @param pEventsList
     */
    void loadEventsCalendar(String[] pEventsList);

}

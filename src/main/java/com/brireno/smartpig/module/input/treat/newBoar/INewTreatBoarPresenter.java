/*
 * Declares the one request the boar treatment screen makes: loading event calendar data from a
 * positional string array.
 */
package com.brireno.smartpig.module.input.treat.newBoar;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 功能描述: 种猪诊疗presenter
 */


public interface INewTreatBoarPresenter extends IPresenter<INewTreatBoarView> {
    void loadEventsCalendar(String[] eventsCalendarReq);
}

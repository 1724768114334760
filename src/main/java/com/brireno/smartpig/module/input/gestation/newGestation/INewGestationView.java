/*
 * Declares the callbacks through which the presenter returns results to the new-gestation screen.
 * In NewGestationPresenter, some setters also receive null when their load fails. The save and
 * edit callbacks get only a fixed success message.
 */
package com.brireno.smartpig.module.input.gestation.newGestation;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewGestationView extends IView {

    void setSowListData(PigItemResultEntity result);

    void setEventsCalendar(PigEventsCalendarResult result);

    void setDdSourceData(DdSourceResultEntity result);

    void saveGestationData(String msg);

    void editGestationData(String msg);

    void setOperatorListData(GetOperatorResult result);

    void searchPigDocInfo(PigPenPigInfoRes res);
}

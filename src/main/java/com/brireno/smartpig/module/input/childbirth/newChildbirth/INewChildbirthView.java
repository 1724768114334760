/*
 * Callbacks through which the presenter pushes loaded results into the farrowing input screen, one
 * for each presenter request; saveFarrData and editFarrData deliver a plain string instead of a
 * result entity.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarrAvgWeightResult;
import com.brireno.smartpig.entity.FarrTodaySumResult;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * INewChildbirthPresenter is typed on this interface, so any view attached to it must implement
 * every method here.
 */
public interface INewChildbirthView  extends IView {
    void setWaitData(WaitListResultEntity result);
    void setOperatorListData(GetOperatorResult result);
    void setEventsCalendar(PigEventsCalendarResult result);
    void setFarrSowListData(PigItemResultEntity result);
    void setDdSourceData(DdSourceResultEntity result);
    void saveFarrData(String result);
    void editFarrData(String result);
    void queryFarrAvgweight(FarrAvgWeightResult result);
    void setFarrTodaySumData(FarrTodaySumResult result);
    void searchPigDocInfo(PigPenPigInfoRes result);
}

/*
 * Declares the callbacks the new-mating screen exposes to its presenter. Each one takes the data
 * for one area of the screen, one method for each call in INewMatingPresenter, listed in the same
 * order. Most take a typed result entity. The two plan and record callbacks take a list or a plain
 * string instead.
 */
package com.brireno.smartpig.module.input.mating.newMating;

import com.brireno.smartpig.entity.CountOfToDo;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.MatToDaySumResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface INewMatingView extends IView {
    void setSowListData(PigItemResultEntity result);
    void setBoarListData(PigItemResultEntity result);
    void setDdSourceData(DdSourceResultEntity result);
    /**
     * Saving, like editing below and setGestationAbnormal, hands over only a String rather than a
     * result entity.
     */
    void saveMatingData(String result);
    void setMatPlans(List<CountOfToDo> result);
    void setToDaySumData(MatToDaySumResult result);
    void setGestationAbnormal(String result);
    void setOperatorListData(GetOperatorResult result);
    void setGestationAbnormalMore(GestationAbnormalResult result);
    void setPigFarmTechnician(PigFarmTechnicianPageResult result);
    void setEventsCalendar(PigEventsCalendarResult result);
    void editMatingData(String result);
}

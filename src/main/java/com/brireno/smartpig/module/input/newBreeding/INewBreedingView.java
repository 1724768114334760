/*
 * Declares the four callbacks through which the presenter hands results back to the new-breeding
 * screen; NewBreedingPresenter calls each one only on the success path of its matching request,
 * never on error.
 */
package com.brireno.smartpig.module.input.newBreeding;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigletGenerateResult;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewBreedingView extends IView {
    void setEarlist(PigletParentInfoResult response);
    void setEventsCalendar(PigEventsCalendarResult response);
    void queryPigletGeneration(PigletGenerateResult rlt);
    void setWeekCycles(String response);
}

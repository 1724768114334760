/*
 * Callbacks the presenter uses to hand results back to the screen: the event calendar, the boar
 * lookup page, and the messages shown after saving or editing a record.
 */
package com.brireno.smartpig.module.input.training.newTraining;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewTrainingView extends IView {
    void setEventsCalendar(PigEventsCalendarResult pigEventsCalendarResult);
    void setBoarListData(PigInfoPageResult pigInfoPageResult);
    void saveTrainingData(String msg);
    void editTrainingData(String msg);
}

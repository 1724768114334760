/*
 * Callbacks the presenter calls after each successful request. List, query and calendar results
 * arrive as entities, while add and delete only signal that they finished.
 */
package com.brireno.smartpig.module.input.treat.boar;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITreatBoarView extends IView {

    void updateList(TreatBoarListResult result);

    void updateAdd();

    void updateDelete();

    void updateQuery(TreatBoarQueryResult result);

    void setEventsCalendar(PigEventsCalendarResult result);
}

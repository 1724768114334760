/*
 * Runs the calendar-event query for the activity. loadEventsCalendar wraps BaseInteractor's
 * LoadEventCalendarDataLoader and the params in a LoadDataRunnable and hands it to loadData. On
 * success it passes the result straight to the view's setEventsCalendar.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.interactor.BaseInteractor;

public class ElimNulkPresenter extends AppBasePresenter<IElimNulkView> implements IElimNulkPresenter {

    private static final String TAG = "ElimNulkPresenter";

    @Override
    public void loadEventsCalendar(String[] params) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, params) {
            @Override
            public void onSuccess(PigEventsCalendarResult result) {
                super.onSuccess(result);
                getView().setEventsCalendar(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

/*
 * Loads the event calendar for the batch heat screen. It runs a BaseInteractor loader through the
 * base class's loadData and hands a successful result to the view.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.interactor.BaseInteractor;

public class NewHeatWithBatchPresenter extends AppBasePresenter<INewHeatWithBatchView> implements INewHeatWithBatchPresenter {
    private static final String TAG = "NewHeatWithBatchPresenter";

    @Override
    public void loadEventsCalendar(String[] params) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        // On error only the base handler runs, so setEventsCalendar is not called and the date
        // dialog does not open.
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, params) {
            @Override
            public void onSuccess(PigEventsCalendarResult data) {
                super.onSuccess(data);
                getView().setEventsCalendar(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

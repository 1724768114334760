/*
 * Asks a shared data loader for the pig event calendar and, on success, passes the result to the
 * weaning batch view's setEventsCalendar.
 */
package com.brireno.smartpig.module.input.weaningBatch;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.interactor.BaseInteractor;

public class WeaningBatchPresenter extends AppBasePresenter<IWeaningBatchView> implements IWeaningBatchPresenter {
    private static final String TAG = "WeaningBatchPresenter";

    @Override
    public void loadEventsCalendar(String[] list) {

        // A new loader is created on each call, so calls share no loader state.
        BaseInteractor.LoadEventCalendarDataLoader eventCalendarDataLoader = new BaseInteractor.LoadEventCalendarDataLoader();
        // The runnable gets this presenter, the loader and the caller's String array as the
        // request. loadData runs it.
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, eventCalendarDataLoader, list) {

            @Override
            public void onSuccess(PigEventsCalendarResult pigEventsCalendarResult) {
                super.onSuccess(pigEventsCalendarResult);
                // The base onSuccess runs first, then the result goes to the view.
                getView().setEventsCalendar(pigEventsCalendarResult);
            }

            @Override
            public void onError(Throwable e) {
                // Errors only go through the base handling; the view receives no call.
                super.onError(e);
            }
        });

    }
}

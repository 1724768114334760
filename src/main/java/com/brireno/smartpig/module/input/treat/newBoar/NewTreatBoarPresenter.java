/*
 * Loads event calendar data for the boar treatment screen and returns it to the view. The request
 * array goes unchanged to an events calendar loader inside a LoadDataRunnable, which is run
 * through loadData. On success the base handler runs first, then the view's setEventsCalendar.
 */
package com.brireno.smartpig.module.input.treat.newBoar;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.interactor.BaseInteractor;

/**
 * 功能描述: 种猪诊疗presenter
 */


public class NewTreatBoarPresenter extends AppBasePresenter<INewTreatBoarView> implements INewTreatBoarPresenter {

    private static final String TAG = "NewTreatBoarPresenter";

    @Override
    public void loadEventsCalendar(final String[] eventsCalendarReq) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        LoadDataRunnable<String[], PigEventsCalendarResult> loadDataRunnable =
                new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, eventsCalendarReq) {
                    @Override
                    public void onSuccess(PigEventsCalendarResult eventsCalendarResult) {
                        super.onSuccess(eventsCalendarResult);
                        getView().setEventsCalendar(eventsCalendarResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures stop at the base handler, so the view's time dialog is not
                        // opened.
                        super.onError(throwable);
                    }
                };
        loadData(loadDataRunnable);
    }
}

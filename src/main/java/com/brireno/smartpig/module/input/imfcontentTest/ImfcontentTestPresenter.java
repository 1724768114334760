/*
 * Presenter behind ImfcontentTestActivity that runs three remote calls: the event calendar, adding
 * a test record and looking up pigs for selection. Each method puts a loader and its request into
 * a LoadDataRunnable and hands it to the inherited loadData. After calling super, each callback
 * passes the result to the matching view setter. No state is held between calls, so the activity
 * builds the full request every time.
 */
package com.brireno.smartpig.module.input.imfcontentTest;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HugeIMFContentTestInteractor;

/**
 * 活体肌内脂肪含量测定  入口
 */

public class ImfcontentTestPresenter extends AppBasePresenter<IImfcontentTestView> implements IImfcontentTestPresenter {
    private static final String TAG = ImfcontentTestPresenter.class.getSimpleName();

    @Override
    public void loadEventsCalendar(String[] param) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        // Errors reach only the base handler, so a failed calendar load never calls
        // setEventsCalendar and the date dialog stays closed.
        LoadDataRunnable loadDataRunnable = new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, param) {
            @Override
            public void onSuccess(PigEventsCalendarResult data) {
                super.onSuccess(data);
                getView().setEventsCalendar(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void hugeIMFContentTestAdd(HugeIMFContentTestReq param) {
        HugeIMFContentTestInteractor.HugeIMFContentTestAddLoader loader = new HugeIMFContentTestInteractor.HugeIMFContentTestAddLoader();
        // A failed add reaches only the base handler and the view is not told, so the form keeps
        // its entries for another try.
        LoadDataRunnable loadDataRunnable = new LoadDataRunnable<HugeIMFContentTestReq, String>(this, loader, param) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().setHugeIMFContentTestAdd(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void pigSelection(HugeIMFContentTestPigSelectionPageReq param) {
        HugeIMFContentTestInteractor.PigSelectionLoader loader = new HugeIMFContentTestInteractor.PigSelectionLoader();
        LoadDataRunnable loadDataRunnable = new LoadDataRunnable<HugeIMFContentTestPigSelectionPageReq, HugeIMFContentTestPigSelectionPageRsp>(this, loader, param) {
            @Override
            public void onSuccess(HugeIMFContentTestPigSelectionPageRsp data) {
                super.onSuccess(data);
                getView().setPigSelection(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setPigSelection(null);
            }
        };
        loadData(loadDataRunnable);
    }
}

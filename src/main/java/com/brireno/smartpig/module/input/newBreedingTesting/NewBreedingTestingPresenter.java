/*
 * Connects the breeding-testing entry screen to its data loaders. Each method builds a fresh
 * loader from BaseInteractor or BreedingTestingInteractor and hands it, with the request, to
 * loadData or saveData. On success each method calls one INewBreedingTestingView setter. No state
 * is kept between calls, so the view may call them in any order. Failures go only to the base
 * runnable's onError; loadToday is the one method that also tells the view, by passing null.
 */
package com.brireno.smartpig.module.input.newBreedingTesting;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigPigletDetailResult;
import com.brireno.smartpig.entity.request.PigletTestReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.BreedingTestingInteractor;

public class NewBreedingTestingPresenter extends AppBasePresenter<INewBreedingTestingView> implements INewBreedingTestingPresenter {
    private static final String TAG = "NewBreedingTestingPresenter";

    @Override
    public void queryPigletUnqualifiedReason(DdSourceReqEntity ddSourceReqEntity) {

        BaseInteractor.LoadDdSourceDataLoader ddSourceDataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, ddSourceDataLoader, ddSourceReqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                getView().setPigletUnqualifiedReason(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void savePigletTest(PigletTestReq pigletTestReq) {
        BreedingTestingInteractor.saveTestingLoader saveDataLoader = new BreedingTestingInteractor.saveTestingLoader();
        saveData(new SaveDataRunnable<PigletTestReq, String>(this, saveDataLoader, pigletTestReq) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
            getView().savePigletTestRlt("保存成功.");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadEventsCalendar(String[] earNock) {
        BaseInteractor.LoadEventCalendarDataLoader loadEventCalendarDataLoader = new BaseInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loadEventCalendarDataLoader, earNock) {
            @Override
            public void onSuccess(PigEventsCalendarResult result) {
                super.onSuccess(result);
                getView().setEventsCalendar(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void pigletDetailById(String pigletId, final String... params) {
        BreedingTestingInteractor.PigletDetailByIdLoader loader = new BreedingTestingInteractor.PigletDetailByIdLoader();
        loadData(new LoadDataRunnable<String, PigPigletDetailResult>(this, loader, pigletId) {
            @Override
            public void onSuccess(PigPigletDetailResult pigPigletDetailResult) {
                super.onSuccess(pigPigletDetailResult);
                getView().setPigletDetailById(pigPigletDetailResult, params);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadToday() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        // The loader takes a String request, and an empty one is passed because fetching the
        // current date needs no input.
        loadData(new LoadDataRunnable<String, NowDate>(this, loader, "") {
            @Override
            public void onSuccess(NowDate nowDate) {
                super.onSuccess(nowDate);
                getView().setLoadToday(nowDate);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Unlike the other calls, a failure here still reaches the view, so setLoadToday
                // must accept null.
                getView().setLoadToday(null);
            }
        });
    }
}

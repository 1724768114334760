/*
 * Serves the new-heat screen by turning each view request into a background load or save through
 * the app's runnable helpers. Each method builds a loader from an interactor and wraps it,
 * together with the request, in a LoadDataRunnable or SaveDataRunnable. On success it calls the
 * base handler and then passes the result to INewHeatView. Failed Dd source and operator loads are
 * also reported to the view as null, while calendar and sow-list loads leave errors to the base
 * handler alone. Saving and editing share the same flow and differ only in loader and success
 * message.
 */
package com.brireno.smartpig.module.input.heat.newHeat;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HeatInteractor;
import com.brireno.smartpig.interactor.MatingInteractor;

public class NewHeatPresenter extends AppBasePresenter<INewHeatView> implements INewHeatPresenter {

    @Override
    public void loadEventsCalendar(String[] dates) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        // The runnable gets this presenter, the loader and the requested dates. In each callback
        // super runs first, so the base handling comes before the view update.
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, dates) {
            @Override
            public void onSuccess(PigEventsCalendarResult pigEventsCalendarResult) {
                super.onSuccess(pigEventsCalendarResult);
                getView().setEventsCalendar(pigEventsCalendarResult);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure goes only to the base handler, and the view's calendar is not touched.
                super.onError(throwable);

            }
        });
    }

    @Override
    public void loadHeatSowListData(PigItemReqEntity entity) {
        HeatInteractor.LoadHeatSowListDataLoader loader = new HeatInteractor.LoadHeatSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(PigItemResultEntity pigItemResultEntity) {
                super.onSuccess(pigItemResultEntity);
                // The sow-list result is passed to the view unchanged.
                getView().setSowListData(pigItemResultEntity);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void saveHeatData(HeatReqEntity entity) {
        HeatInteractor.SaveHeatDataLoader loader = new HeatInteractor.SaveHeatDataLoader();
        // SaveDataRunnable reports success with the whole ApiResult. Its String payload is not
        // used here; the view gets a fixed message instead.
        saveData(new SaveDataRunnable<HeatReqEntity, String>(this, loader, entity) {
            @Override
            public void onSuccess(ApiResult<String> value) {
                super.onSuccess(value);
                // The message reads "Saved successfully."
                getView().saveHeatData("保存成功.");
            }
        });
    }

    @Override
    public void editHeatData(HeatReqEntity entity) {
        HeatInteractor.AlterHeatDataLoader loader = new HeatInteractor.AlterHeatDataLoader();
        // Same flow as saveHeatData but with the alter loader. With no onError override, a failed
        // edit reaches only the base SaveDataRunnable handling.
        saveData(new SaveDataRunnable<HeatReqEntity, String>(this, loader, entity) {
            @Override
            public void onSuccess(ApiResult<String> value) {
                super.onSuccess(value);
                // The message reads "Modified successfully."
                getView().editHeatData("修改成功.");
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity){
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                getView().setDdSource(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Null tells the view the load failed, so setDdSource must accept null.
                getView().setDdSource(null);
            }
        });
    }

    @Override
    public void loadOperatorData(final GetOperatorReq req) {
        // The operator list comes from the mating interactor's loader, not a heat one.
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loader, req) {
            @Override
            public void onSuccess(GetOperatorResult getOperatorResult) {
                super.onSuccess(getOperatorResult);
                getView().setOperatorListData(getOperatorResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As with Dd source data, a failed load reaches the view as null, which
                // setOperatorListData must handle.
                getView().setOperatorListData(null);
            }
        });
    }
}

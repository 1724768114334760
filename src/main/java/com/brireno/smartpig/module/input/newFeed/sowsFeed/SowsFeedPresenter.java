/*
 * Serves the sows feeding screen by turning each of its five requests into a background job run by
 * the base class. The four reads wrap an interactor loader in LoadDataRunnable and go through
 * loadData; the save wraps one in SaveDataRunnable and goes through saveData. Each success handler
 * first calls the base runnable's handler, then hands the result to the matching view callback,
 * while the error handlers add nothing to the base behaviour.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.FeedInteractor;

public class SowsFeedPresenter extends AppBasePresenter<ISowsFeedView> implements ISowsFeedPresenter {

    private static final String TAG = "SowsFeedPresenter";

    @Override
    public void SaveBoarAndSowsFeedingsLoader(SaveBoarAndSowsFeedingsReq saveBoarAndSowsFeedingsReq) {
        // A fresh loader instance is built for every call, as in each method below.
        FeedInteractor.SaveBoarAndSowsFeedingsLoader loader = new FeedInteractor.SaveBoarAndSowsFeedingsLoader();
        saveData(new SaveDataRunnable<SaveBoarAndSowsFeedingsReq, String>(this, loader, saveBoarAndSowsFeedingsReq) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                // The base handler is called first in every handler here, so whatever it does
                // happens before the view is updated.
                super.onSuccess(result);
                getView().setSaveBoarAndSowsFeedingsLoader("保存成功.");
            }

            @Override
            public void onError(Throwable error) {
                // On failure setSaveBoarAndSowsFeedingsLoader is never called; any error reporting
                // comes from the base runnable.
                super.onError(error);
            }
        });
    }

    @Override
    public void queryEventTypeList(WarehouseEventReq warehouseEventReq) {
        // Same loader and callback shape as SelectWarehousePresenter, but the result goes to this
        // screen's setEventTypeList.
        FeedInteractor.EventTypeListLoader loader = new FeedInteractor.EventTypeListLoader();
        loadData(new LoadDataRunnable<WarehouseEventReq, WarehouseConmonResult>(this, loader, warehouseEventReq) {
            @Override
            public void onSuccess(WarehouseConmonResult result) {
                super.onSuccess(result);
                getView().setEventTypeList(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity pigHouserReqEntity) {
        // Pig houses come from BaseInteractor rather than FeedInteractor, the only load here that
        // does.
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, pigHouserReqEntity) {
            @Override
            public void onSuccess(PigHouseListResultEntity pigHouserListResultEntity) {
                super.onSuccess(pigHouserListResultEntity);
                // The result is forwarded without any checks.
                getView().setPigHouserListData(pigHouserListResultEntity);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void getBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsReq getBoarAndSowsFeedingMaterielsReq) {
        FeedInteractor.GetBoarAndSowsFeedingMaterielsLoader loader = new FeedInteractor.GetBoarAndSowsFeedingMaterielsLoader();
        // The loader's result type must match the second type argument, which is the type
        // onSuccess receives.
        loadData(new LoadDataRunnable<GetBoarAndSowsFeedingMaterielsReq, GetBoarAndSowsFeedingMaterielsResult>
                (this, loader, getBoarAndSowsFeedingMaterielsReq) {
            @Override
            public void onSuccess(GetBoarAndSowsFeedingMaterielsResult result) {
                super.onSuccess(result);
                getView().setBoarAndSowsFeedingMateriels(result);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq getBoarAndSowsLastFeedingDateReq) {
        FeedInteractor.GetBoarAndSowsLastFeedingDateLoader loader = new FeedInteractor.GetBoarAndSowsLastFeedingDateLoader();
        loadData(new LoadDataRunnable<GetBoarAndSowsLastFeedingDateReq, GetBoarAndSowsLastFeedingDateResult>
                (this, loader, getBoarAndSowsLastFeedingDateReq) {
            @Override
            public void onSuccess(GetBoarAndSowsLastFeedingDateResult result) {
                super.onSuccess(result);
                getView().setBoarAndSowsLastFeedingDate(result);
            }

            @Override
            public void onError(Throwable error) {
                // As in the other loads, a failure produces no view callback.
                super.onError(error);
            }
        });
    }
}

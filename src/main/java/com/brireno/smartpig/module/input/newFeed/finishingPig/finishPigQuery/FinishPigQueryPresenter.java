/*
 * Runs the finishing-pig feeding query screen's four backend calls and passes each result back to
 * its view. These calls fetch event types, fetch pig houses, fetch feeding records and delete a
 * record. Each method builds a loader from an interactor and wraps it with the request in a
 * LoadDataRunnable given to loadData. The runnable's onSuccess first calls super, then hands the
 * result to the matching IFinishPigQueryView setter. onError only calls super, so the view gets no
 * setter call when a request fails.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordsResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingRecordsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;
import com.brireno.smartpig.interactor.FeedInteractor;

import java.util.HashMap;

/**
 * 肥猪饲喂查询
 */

public class FinishPigQueryPresenter extends AppBasePresenter<IFinishPigQueryView> implements IFinishPigQueryPresenter {
    private static final String TAG = "FinishPigQueryPresenter";

    //事件类型数据
    @Override
    public void queryEventTypeList(WarehouseEventReq req) {
        // A new loader is created per call, so overlapping queries do not share loader state.
        final FeedInteractor.EventTypeListLoader loader = new FeedInteractor.EventTypeListLoader();
        loadData(new LoadDataRunnable<WarehouseEventReq, WarehouseConmonResult>(this, loader, req) {

            @Override
            public void onSuccess(WarehouseConmonResult result) {
                // super.onSuccess runs before the view is updated. The result is passed through
                // unchanged, and null checks are left to the view.
                super.onSuccess(result);
                getView().setEventTypeList(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity entity) {
        final BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(PigHouseListResultEntity entity) {
                super.onSuccess(entity);
                getView().setPigHouserListData(entity);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void getBoarAndSowsFeedingRecords(GetBoarAndSowsFeedingRecordsReq req) {
        final FeedFinishPigInteractor.GetFeedingRecordsLoader loader = new FeedFinishPigInteractor.GetFeedingRecordsLoader();
        loadData(new LoadDataRunnable<GetBoarAndSowsFeedingRecordsReq, GetBoarAndSowsFeedingRecordsResult>(this, loader, req) {

            @Override
            public void onSuccess(GetBoarAndSowsFeedingRecordsResult result) {
                super.onSuccess(result);
                getView().setGetBoarAndSowsFeedingRecordsReq(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void deleteFeedingRecord(String uid, String batchCode) {
        // The loader takes a string map, so the two ids go in under the keys "uid" and
        // "batchCode". Renaming either key changes what the delete request sends.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("batchCode", batchCode);
        final FeedFinishPigInteractor.DelFeedingLoader loader = new FeedFinishPigInteractor.DelFeedingLoader();
        loadData(new LoadDataRunnable<HashMap<String, String>, ApiResult<String>>(this, loader, map) {

            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                // The view always gets a fixed success message here. The ApiResult content is not
                // read.
                getView().setDeleteFeedingRecord("删除成功.");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}

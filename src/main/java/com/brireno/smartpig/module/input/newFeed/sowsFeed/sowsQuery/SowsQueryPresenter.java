/*
 * Presenter for the sows-query screen that turns each view request into a load and hands the
 * result back to the view. Every method follows the same path: build the matching FeedInteractor
 * or BaseInteractor loader, wrap it together with the request in a LoadDataRunnable tied to this
 * presenter, and pass it to loadData. On success the base handling runs first, then the result
 * goes to one ISowsQueryView setter. On error only the base handling runs, and this class makes no
 * call to the view.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery;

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
import com.brireno.smartpig.interactor.FeedInteractor;

public class SowsQueryPresenter extends AppBasePresenter<ISowsQueryView> implements ISowsQueryPresenter {

    private static final String TAG = "SowsQueryPresenter";

    @Override
    public void queryEventTypeList(WarehouseEventReq req) {
        FeedInteractor.EventTypeListLoader loader = new FeedInteractor.EventTypeListLoader();
        // The runnable pairs the loader with req, and loadData decides when and where it runs.
        loadData(new LoadDataRunnable<WarehouseEventReq, WarehouseConmonResult>(this, loader, req) {
            @Override
            public void onSuccess(WarehouseConmonResult data) {
                super.onSuccess(data);
                // getView() is used without a check, so this callback needs the view to still be
                // attached when the result arrives.
                getView().setEventTypeList(data);
            }

            @Override
            public void onError(Throwable e) {
                // An override that only calls super leaves all error reporting to the base
                // runnable.
                super.onError(e);
            }
        });
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity reqEntity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, reqEntity) {
            @Override
            public void onSuccess(PigHouseListResultEntity data) {
                super.onSuccess(data);
                getView().setPigHouserListData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getBoarAndSowsFeedingRecords(GetBoarAndSowsFeedingRecordsReq reqEntity) {
        FeedInteractor.GetBoarAndSowsFeedingRecordsLoader loader = new FeedInteractor.GetBoarAndSowsFeedingRecordsLoader();
        loadData(new LoadDataRunnable<GetBoarAndSowsFeedingRecordsReq, GetBoarAndSowsFeedingRecordsResult>(this, loader, reqEntity) {
            @Override
            public void onSuccess(GetBoarAndSowsFeedingRecordsResult data) {
                super.onSuccess(data);
                getView().setGetBoarAndSowsFeedingRecordsReq(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void deleteFeedingRecord(String eventUid) {
        FeedInteractor.DelFeedingRangeLoader loader = new FeedInteractor.DelFeedingRangeLoader();
        // The request is just the event uid string, and the ApiResult payload of the response is
        // never read.
        loadData(new LoadDataRunnable<String, ApiResult<String>>(this, loader, eventUid) {
            @Override
            public void onSuccess(ApiResult<String> data) {
                super.onSuccess(data);
                // On success the view always gets the fixed text 删除成功. ("deleted successfully"),
                // whatever the ApiResult holds.
                getView().setDeleteFeedingRecord("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

/*
 * Runs each screen request on an interactor loader through the base loadData, wrapped in a
 * LoadDataRunnable, and on success passes the result unchecked to the matching IFinishPigView
 * callback. Each call builds a fresh loader for its request type. onError only delegates to the
 * base handler, so a failed request calls no view method and the screen keeps its current state.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.GetFeedingBatchsReqResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;
import com.brireno.smartpig.interactor.FeedInteractor;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;

/**
 * 商品猪饲喂
 */

public class FinishPigPresenter extends AppBasePresenter<IFinishPigView> implements IFinishPigPresenter {
    private static final String TAG = "FinishPigPresenter";

    /**
     * 仅用于查询料塔类型
     *
     * @param req
     */
    @Override
    public void queryEventTypeList(WarehouseEventReq req) {
        // Tower query; its result goes to setEventTypeList, which selects a single tower or waits
        // for the user to pick one.
        FeedInteractor.EventTypeListLoader warehouseLoader
                = new FeedInteractor.EventTypeListLoader();
        loadData(new LoadDataRunnable<WarehouseEventReq, WarehouseConmonResult>
                (this, warehouseLoader, req) {
            @Override
            public void onSuccess(WarehouseConmonResult data) {
                super.onSuccess(data);
                getView().setEventTypeList(data);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handler sees the error, so no tower is selected and no batches
                // load.
                super.onError(e);
            }
        });
    }

    /**
     * 仅用于查询猪栏信息
     *
     * @param req
     */
    @Override
    public void loadPigHouserListData(PigHouseReqEntity req) {
        // House query; setPigHouserListData selects a single house or loads batches for all
        // houses.
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, req) {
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

    /**
     * 获取公猪或者母猪最后一次饲喂日期
     *
     * @param req
     */
    @Override
    public void getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq req) {
        // The result sets the activity's beginDate and then reloads the batch list.
        FeedInteractor.GetBoarAndSowsLastFeedingDateLoader loader = new FeedInteractor.GetBoarAndSowsLastFeedingDateLoader();
        loadData(new LoadDataRunnable<GetBoarAndSowsLastFeedingDateReq, GetBoarAndSowsLastFeedingDateResult>(this, loader, req) {
            @Override
            public void onSuccess(GetBoarAndSowsLastFeedingDateResult data) {
                super.onSuccess(data);
                getView().setBoarAndSowsLastFeedingDate(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 查询饲喂待处理事件信息
     *
     * @param req
     */
    @Override
    @Deprecated
    public void getFeedingBatchList(GetFeedingBatchsReq req) {
        // The activity calls this for tower-mode batch lists and after a last feeding date
        // arrives; results come back as GetFeedingBatchsReqResult.
        FeedFinishPigInteractor.GetFeedingBatchListLoader loader = new FeedFinishPigInteractor.GetFeedingBatchListLoader();
        loadData(new LoadDataRunnable<GetFeedingBatchsReq, GetFeedingBatchsReqResult>(this, loader, req) {
            @Override
            public void onSuccess(GetFeedingBatchsReqResult data) {
                super.onSuccess(data);
                getView().setFeedingBatchList(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getSaleFeedBatchList(GetFeedingBatchsReq req) {
        // House-mode batch list: it takes the same request type as getFeedingBatchList but uses
        // another loader and result bean, delivered to setNewSaleHourseFeedingBatchList.
        FeedFinishPigInteractor.GetSaleFeedingBatchListLoader loader = new FeedFinishPigInteractor.GetSaleFeedingBatchListLoader();
        loadData(new LoadDataRunnable<GetFeedingBatchsReq, RespSalePigFeedBathchInfoBeans>(this, loader, req) {
            @Override
            public void onSuccess(RespSalePigFeedBathchInfoBeans data) {
                super.onSuccess(data);
                getView().setNewSaleHourseFeedingBatchList(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

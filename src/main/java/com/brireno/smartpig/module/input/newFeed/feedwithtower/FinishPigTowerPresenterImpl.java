/*
 * Loads the lookup data for a tower-based feeding form and passes each result to the view: event
 * types, pig houses, the last feeding date, two kinds of feeding-batch list, and tower lists found
 * by house or by warehouse. Every method has the same shape. It builds a loader, pairs it with the
 * request in a LoadDataRunnable, and hands that to loadData from AppBasePresenter. On success the
 * runnable calls the base handler first and then one setter on the view. The presenter keeps no
 * state between calls, so the calls can run in any order.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import android.text.TextUtils;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.GetFeedingBatchsReqResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;
import com.brireno.smartpig.interactor.FeedInteractor;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter.IFinishPigTowerActivityPresenter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.IFinishPigActivityView;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;
import com.brireno.smartpig.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Each method is independent, and the view is reached only through getView() inside the success or
 * error callbacks.
 */
public class FinishPigTowerPresenterImpl extends AppBasePresenter<IFinishPigActivityView> implements IFinishPigTowerActivityPresenter {
    private static final String TAG = "FinishPigPresenter";

    @Override
    public void queryEventTypeList(final WarehouseEventReq req) {
        FeedInteractor.EventTypeListLoader loader = new FeedInteractor.EventTypeListLoader();
        // The loader fetches the event types for the request. The view only sees the result in
        // onSuccess, after the base runnable has handled it.
        loadData(new LoadDataRunnable<WarehouseEventReq, WarehouseConmonResult>(this, loader, req) {
            @Override
            public void onSuccess(WarehouseConmonResult result) {
                // super.onSuccess runs before the view setter, so anything the base runnable does
                // on success happens first. The same order is kept in every callback below.
                super.onSuccess(result);
                getView().setEventTypeList(result);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the base runnable handles the error; the view's event-type list
                // keeps whatever it showed before.
                super.onError(e);
            }
        });
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity entity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        // The pig-house list request is passed through unchanged, and the loaded entity goes
        // straight to setPigHouserListData.
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(PigHouseListResultEntity entity) {
                super.onSuccess(entity);
                getView().setPigHouserListData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq req) {
        FeedInteractor.GetBoarAndSowsLastFeedingDateLoader loader = new FeedInteractor.GetBoarAndSowsLastFeedingDateLoader();
        // Fetches the last feeding date for the request; failures are left to the base runnable.
        loadData(new LoadDataRunnable<GetBoarAndSowsLastFeedingDateReq, GetBoarAndSowsLastFeedingDateResult>(this, loader, req) {
            @Override
            public void onSuccess(GetBoarAndSowsLastFeedingDateResult result) {
                super.onSuccess(result);
                getView().setBoarAndSowsLastFeedingDate(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void getFeedingBatchList(GetFeedingBatchsReq req) {
        FeedFinishPigInteractor.GetFeedingBatchListLoader loader = new FeedFinishPigInteractor.GetFeedingBatchListLoader();
        // Takes the same request type as getHourseListBatchData but uses a different loader, and
        // the result goes to a different view setter.
        loadData(new LoadDataRunnable<GetFeedingBatchsReq, GetFeedingBatchsReqResult>(this, loader, req) {
            @Override
            public void onSuccess(GetFeedingBatchsReqResult result) {
                super.onSuccess(result);
                getView().setFeedingBatchList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void loadTowerByHouse(String houseCode) {
        // Tower lookup by house needs the app's current farm id. Without a farm or with an empty
        // uid the method returns, sends no request and never calls the view.
        FarmInfo farmInfo = AppUtils.getAppFarmInfo();
        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid()))
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("farmId", farmInfo.getUid());
        // houseCode is stored as given; HashMap accepts a null value, so a null code is still
        // sent.
        params.put("houseCode", houseCode);
        FeedInteractor.TowerListByHouseCodeLoader loader = new FeedInteractor.TowerListByHouseCodeLoader();
        loadData(new LoadDataRunnable<HashMap<String, Object>, List<RespTowerInfoMspBean>>(this, loader, params) {
            @Override
            public void onSuccess(List<RespTowerInfoMspBean> respTowerInfoMspBeens) {
                super.onSuccess(respTowerInfoMspBeens);
                getView().setTowerListInfo(respTowerInfoMspBeens);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike loadTowerByTower, a failure here does not reset the view's tower list.
                super.onError(e);
            }
        });
    }

    @Override
    public void loadTowerByTower(String warehouseCode) {
        // Tower lookup by warehouse is scoped by company id, not farm id, and stops without a
        // request when there is no company uid.
        CompanyInfo companyInfo = AppUtils.getCompanyInfo();
        if (companyInfo == null || TextUtils.isEmpty(companyInfo.getUid()))
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyInfo.getUid());
        params.put("warehouseCode", warehouseCode);
        FeedInteractor.TowerListByWarehouseCodeLoader loader = new FeedInteractor.TowerListByWarehouseCodeLoader();
        loadData(new LoadDataRunnable<HashMap<String, Object>, List<RespTowerInfoMspBean>>(this, loader, params) {
            @Override
            public void onSuccess(List<RespTowerInfoMspBean> respTowerInfoMspBeens) {
                super.onSuccess(respTowerInfoMspBeens);
                getView().setTowerListInfo(respTowerInfoMspBeens);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view receives null in place of a list, so setTowerListInfo must
                // accept null as "no towers".
                getView().setTowerListInfo(null);
            }
        });
    }

    @Override
    public void getHourseListBatchData(GetFeedingBatchsReq req) {
        FeedFinishPigInteractor.GetSaleFeedingBatchListLoader loader = new FeedFinishPigInteractor.GetSaleFeedingBatchListLoader();
        // Loads sale feeding batches with the same GetFeedingBatchsReq type but a separate loader.
        // The result goes to setNewSaleHourseFeedingBatchList.
        loadData(new LoadDataRunnable<GetFeedingBatchsReq, RespSalePigFeedBathchInfoBeans>(this, loader, req) {
            @Override
            public void onSuccess(RespSalePigFeedBathchInfoBeans respSalePigFeedBathchInfoBeans) {
                super.onSuccess(respSalePigFeedBathchInfoBeans);
                getView().setNewSaleHourseFeedingBatchList(respSalePigFeedBathchInfoBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}

/*
 * Runs a tower-based feeding form through the view interface. It loads event types, pig houses,
 * feeding materials, the last feeding date, accumulated weight and tower lists, and saves the
 * feeding entries. Loads go through loadData with a LoadDataRunnable, and the save goes through
 * saveData with a SaveDataRunnable. In each case the base handler runs first, then one view
 * setter. Before the view gets the feeding-material result, the presenter fills a pair of copy
 * fields on every nested material detail. Other than that copy step, the presenter keeps no state,
 * and the calls may come in any order.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import android.text.TextUtils;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.entity.iotEntity.iotResult.AcumWeightResult;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.entity.request.iotRequest.AcumWeightReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.FeedInteractor;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter.ISowsFeedTowerActivityPresenter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.ISowsFeedTowerActivityView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The only non-trivial logic here is the material-detail copy step; the other methods forward a
 * request and push the result to the view.
 */
public class SowsFeedTowerActivityPresenterImpl extends AppBasePresenter<ISowsFeedTowerActivityView> implements ISowsFeedTowerActivityPresenter {

    private static final String TAG = "SowsFeedPresenter";

    @Override
    public void SaveBoarAndSowsFeedingsLoader(SaveBoarAndSowsFeedingsReq req) {
        // Saving uses saveData and SaveDataRunnable rather than loadData, and its success callback
        // receives the ApiResult wrapper, not a bare value.
        FeedInteractor.SaveBoarAndSowsFeedingsLoader loader = new FeedInteractor.SaveBoarAndSowsFeedingsLoader();
        saveData(new SaveDataRunnable<SaveBoarAndSowsFeedingsReq, String>(this, loader, req) {

            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                // The view is given a fixed message string. The String carried in the ApiResult is
                // not passed on.
                getView().setSaveBoarAndSowsFeedingsLoader("保存成功.");
            }

            @Override
            public void onError(Throwable e) {
                // On a failed save only the base runnable handles the error; the view gets no
                // success message.
                super.onError(e);
            }
        });
    }

    @Override
    public void queryEventTypeList(final WarehouseEventReq req) {
        FeedInteractor.EventTypeListLoader loader = new FeedInteractor.EventTypeListLoader();
        // Same event-type lookup as in the other tower presenter, with the result sent to
        // setEventTypeList.
        loadData(new LoadDataRunnable<WarehouseEventReq, WarehouseConmonResult>(this, loader, req) {
            @Override
            public void onSuccess(WarehouseConmonResult result) {
                super.onSuccess(result);
                getView().setEventTypeList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    @Override
    public void loadPigHouserListData(PigHouseReqEntity entity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        // The pig-house request goes through unchanged, and a failure leaves the view's house list
        // as it was.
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
    public void getBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsReq req) {
        // The company id comes from IAppState, not AppUtils. The caller's request object is
        // changed in place. If there is no company info the request is still sent, with whatever
        // companyId it already held.
        CompanyInfo compInfo = IAppState.Factory.build().getCompanyInfo();
        if (compInfo != null) {
            req.setCompanyId(compInfo.getUid());
        }
        FeedInteractor.GetBoarAndSowsFeedingMaterielsLoader loader = new FeedInteractor.GetBoarAndSowsFeedingMaterielsLoader();
        loadData(new LoadDataRunnable<GetBoarAndSowsFeedingMaterielsReq, GetBoarAndSowsFeedingMaterielsResult>(this, loader, req) {
            @Override
            public void onSuccess(GetBoarAndSowsFeedingMaterielsResult result) {
                super.onSuccess(result);
                // The copy step runs before the view setter, so the view sees the copy fields
                // already filled.
                updateTmpAdjustAmount(result);
                getView().setBoarAndSowsFeedingMateriels(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Walks the result's type list, then each type's material list, then each material's detail
     * list. At each level a null list is skipped: a null result or type list ends the walk, and a
     * null inner list moves on to the next entry. For example, a result with two types, where the
     * first has a null material list and the second has one material with three details, updates
     * exactly those three details.
     */
    private void updateTmpAdjustAmount(GetBoarAndSowsFeedingMaterielsResult result) {

        if (result == null) {
            return;
        }
        List<GetBoarAndSowsFeedingMaterielsSubTypeList> list = result.getList();
        if (list == null) {
            return;
        }
        for (GetBoarAndSowsFeedingMaterielsSubTypeList item : list) {
            List<GetBoarAndSowsFeedingMaterielsResultList> materiels = item.getMaterielsList();
            if (materiels == null) {
                continue;
            }
            for (GetBoarAndSowsFeedingMaterielsResultList materiel : materiels) {
                List<FeedingMaterialMspDetail> mspDetails = materiel.getMaterialMspDetails();
                if (mspDetails == null) {
                    continue;
                }
                for (FeedingMaterialMspDetail feedingMaterialMspDetail : mspDetails) {

                    // Copies afterAdjustAmount into copyAfterAdjustAmount and amount into
                    // copyAmount, so the copies hold the values as loaded, whatever happens to the
                    // originals later.
                    feedingMaterialMspDetail.setCopyAfterAdjustAmount(feedingMaterialMspDetail.getAfterAdjustAmount());
                    feedingMaterialMspDetail.setCopyAmount(feedingMaterialMspDetail.getAmount());
                }
            }
        }
    }

    @Override
    public void getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq req) {
        // Fetches the last feeding date for the request and passes the result object to the view
        // as is.
        FeedInteractor.GetBoarAndSowsLastFeedingDateLoader loader = new FeedInteractor.GetBoarAndSowsLastFeedingDateLoader();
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
    public void acumWeight(AcumWeightReq req) {
        FeedInteractor.AcumWeightLoader loader = new FeedInteractor.AcumWeightLoader();
        // Sends the accumulated-weight request and gives the AcumWeightResult to setAcumWeight;
        // failures are left to the base runnable.
        loadData(new LoadDataRunnable<AcumWeightReq, AcumWeightResult>(this, loader, req) {
            @Override
            public void onSuccess(AcumWeightResult result) {
                super.onSuccess(result);
                getView().setAcumWeight(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadTowerByHouse(String houseCode) {
        // The request needs a farm uid from AppUtils. Without one the method returns and the view
        // is never updated.
        FarmInfo farmInfo = AppUtils.getAppFarmInfo();
        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid()))
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("farmId", farmInfo.getUid());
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
                super.onError(e);
                // In this presenter both tower lookups clear the view's tower list with null on
                // failure, so the view should treat null as "no towers".
                getView().setTowerListInfo(null);
            }
        });
    }

    @Override
    public void loadTowerByTower(String warehouseCode) {
        // The warehouse lookup is scoped by company uid; the method does nothing if there is none.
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
                getView().setTowerListInfo(null);
            }
        });
    }
}

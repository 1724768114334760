/*
 * Fetches and saves new-gestation screen data for INewGestationView by pairing each request with
 * an interactor loader and a callback. Each method builds a new loader and wraps it with the
 * request in a LoadDataRunnable, or in a SaveDataRunnable for saving. It then hands the runnable
 * to loadData or saveData from AppBasePresenter. Each callback first runs the parent's handler,
 * then passes the result to the matching view method. On failure, the sow list, dd-source and
 * operator calls send null to the view, while the other four calls run only the parent's error
 * handling.
 */
package com.brireno.smartpig.module.input.gestation.newGestation;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.GestationInteractor;
import com.brireno.smartpig.interactor.MatingInteractor;

public class NewGestationPresenter extends AppBasePresenter<INewGestationView> implements INewGestationPresenter {
    private static final String TAG = "NewGestationPresenter";

    @Override
    public void loadSowListData(PigItemReqEntity entity) {
        // A new loader is created on every call and passed to the runnable together with the
        // request entity.
        GestationInteractor.LoadGestationSowListDataLoader loader = new GestationInteractor.LoadGestationSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(NewGestationPresenter.this, loader, entity) {
            @Override
            public void onSuccess(PigItemResultEntity pigItemResultEntity) {
                // The parent's success handling runs before the view is updated; the other
                // callbacks keep this same order.
                super.onSuccess(pigItemResultEntity);
                getView().setSowListData(pigItemResultEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null signals the failed load, so setSowListData must accept null as well as a
                // real result.
                getView().setSowListData(null);
            }
        });
    }

    @Override
    public void loadEventsCalendar(String[] params) {
        BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
        // The params array is passed as it is; the event-calendar loader interprets its entries.
        loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(NewGestationPresenter.this, loader, params) {
            @Override
            public void onSuccess(PigEventsCalendarResult eventCalendarResult) {
                super.onSuccess(eventCalendarResult);
                getView().setEventsCalendar(eventCalendarResult);
            }

            // A failure reaches only the parent handler; the view receives no setEventsCalendar
            // call.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(NewGestationPresenter.this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                getView().setDdSourceData(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setDdSourceData(null);
            }
        });
    }

    @Override
    public void saveGestationData(GestationReqEntity entity) {
        GestationInteractor.SaveGestationDataLoader loader = new GestationInteractor.SaveGestationDataLoader();
        // This is the only method that uses saveData and SaveDataRunnable, whose success callback
        // receives the whole ApiResult<String> instead of the bare payload.
        saveData(new SaveDataRunnable<GestationReqEntity, String>(this, loader, entity) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                // The view gets the fixed message "保存成功." ("Saved successfully."), not anything
                // taken from the result.
                getView().saveGestationData("保存成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void editGestationData(GestationReqEntity entity) {
        GestationInteractor.AlterGestationDataLoader loader = new GestationInteractor.AlterGestationDataLoader();
        // Editing goes through loadData, so onSuccess receives only the String payload rather than
        // the ApiResult wrapper that saveGestationData sees.
        loadData(new LoadDataRunnable<GestationReqEntity, String>(NewGestationPresenter.this, loader, entity) {
            @Override
            public void onSuccess(String  editResultEntity) {
                super.onSuccess(editResultEntity);
                // The payload is ignored; the view gets the fixed message "修改成功." ("Modified
                // successfully.").
                getView().editGestationData("修改成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取Operator列表
     */
    @Override
    public void loadOperatorData(GetOperatorReq req) {
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(NewGestationPresenter.this, loader, req) {
            @Override
            public void onSuccess(GetOperatorResult result) {
                super.onSuccess(result);
                // The whole operator result goes to the view unchanged; any filtering or selection
                // happens there.
                getView().setOperatorListData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null signals the failed load, so setOperatorListData must accept null.
                getView().setOperatorListData(null);
            }
        });
    }

    /**
     * 电子耳标二代扫描返回猪信息
     */
    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader loader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(NewGestationPresenter.this, loader, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes result) {
                super.onSuccess(result);
                getView().searchPigDocInfo(result);
            }
            @Override
            public void onError(Throwable e) {
                // A failed lookup reaches only the parent handler, and the view receives no
                // searchPigDocInfo call.
                super.onError(e);
            }
        });
    }
}

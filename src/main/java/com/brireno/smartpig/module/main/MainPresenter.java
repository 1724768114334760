/*
 * Loads the data the main screen needs: data-define sources, app settings, weaning warnings,
 * menus, a piglet-receive switch state and the farm list for a weighing device. Each one wraps an
 * interactor loader in a LoadDataRunnable or LoadDatabaseDataRunnable and passes it to loadData.
 * Results go to IMainView callbacks, except in loadDdSourceData, which stores into IAppState and
 * tells the view nothing. Five of the requests call setStartTask(false) before the base onPreCall.
 */
package com.brireno.smartpig.module.main;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.LoadDatabaseDataRunnable;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.UserEntityResult;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.BuyPigInteractor;
import com.brireno.smartpig.interactor.QueryWarningsInteractor;
import com.brireno.smartpig.interactor.WeighCheckInteractor;
import com.brireno.smartpig.module.share.IAppState;

public class MainPresenter extends AppBasePresenter<IMainView> implements IMainPresenter {
    private static final String TAG = "MainPresenter";

    @Override
    public void loadDdSourceData(final DdSourceReqEntity ddSourceReqEntity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, ddSourceReqEntity) {
            @Override
            public void onPreCall() {
                // setStartTask(false) is set before super.onPreCall(), so it is in place when the
                // base pre-call step runs; loadAppSetting and queryNeedWeaningSow do not call it.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                // Every link is checked: a null entity, a null or empty list, or a null first
                // element leaves the stored house types unchanged. Otherwise only the first
                // source's data define list is stored; with three sources, the other two are
                // ignored.
                if (ddSourceResultEntity != null && ddSourceResultEntity.getDdSourceList() != null && !ddSourceResultEntity.getDdSourceList().isEmpty() && ddSourceResultEntity.getDdSourceList().get(0) != null) {
                    IAppState.Factory.build().setResultHouseType(ddSourceResultEntity.getDdSourceList().get(0).getDataDefineList());
                }
            }

            // Failure stores nothing, and the view is not notified.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadAppSetting(AppSettingsConfigReq req) {
        // loadAppSetting and loadAppSetting2 use the same loader and request type; they differ
        // only in setStartTask(false) and in which view method, setAppSetting or setAppSetting2,
        // gets the result.
        BaseInteractor.QueryAppsettingsLoader loader = new BaseInteractor.QueryAppsettingsLoader();
        loadData(new LoadDatabaseDataRunnable<AppSettingsConfigReq, AppSettingsListResult>(this, loader, req) {

            @Override
            public void onSuccess(AppSettingsListResult result) {
                super.onSuccess(result);
                getView().setAppSetting(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadAppSetting2(AppSettingsConfigReq req) {
        BaseInteractor.QueryAppsettingsLoader loader = new BaseInteractor.QueryAppsettingsLoader();
        loadData(new LoadDatabaseDataRunnable<AppSettingsConfigReq, AppSettingsListResult>(this, loader, req) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(AppSettingsListResult result) {
                super.onSuccess(result);

                getView().setAppSetting2(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryNeedWeaningSow(QueryWarningsRequest request) {
        QueryWarningsInteractor.QueryNeedWeaningSowDataLoader loader = new QueryWarningsInteractor.QueryNeedWeaningSowDataLoader();
        loadData(new LoadDataRunnable<QueryWarningsRequest, WarnItemResultEntity>(this, loader, request) {
            @Override
            public void onSuccess(WarnItemResultEntity entity) {
                super.onSuccess(entity);
                // Both branches pass the entity on unchanged, and onError also passes null, so
                // initQueryNeedWeaningSow gets null both for an empty response and for a failure.
                if (entity != null) {
                    getView().initQueryNeedWeaningSow(entity);
                } else {
                    getView().initQueryNeedWeaningSow(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().initQueryNeedWeaningSow(null);
            }
        });
    }

    @Override
    public void loadMenus(String menuid) {
        BaseInteractor.MenusLoader loader = new BaseInteractor.MenusLoader();
        loadData(new LoadDataRunnable<String, UserEntityResult>(this, loader, menuid) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(UserEntityResult result) {
                super.onSuccess(result);
                getView().setMenus(result.getFunctionModels());
            }

            @Override
            public void onError(Throwable e) {
                // This onError skips super.onError, so only setMenus(null) runs on failure, and
                // the view must accept a null menu list.
                getView().setMenus(null);
            }
        });
    }

    @Override
    public void getSwitchInfo(GetPigletReceivePreparePlanListReq req) {
        BuyPigInteractor.GetSwitchInfoDataLoader loader = new BuyPigInteractor.GetSwitchInfoDataLoader();
        loadData(new LoadDataRunnable<GetPigletReceivePreparePlanListReq, GetPigletReceivePrepareSwitchInfoRsp>(this, loader, req) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(GetPigletReceivePrepareSwitchInfoRsp rsp) {
                super.onSuccess(rsp);
                getView().setGetSwitchInfo(rsp);
            }

            @Override
            public void onError(Throwable e) {
                // As in loadMenus, the base error handling is skipped and the view is given null.
                getView().setGetSwitchInfo(null);
            }
        });

    }

    @Override
    public void getFarmListWithWeighDeviceName(String weighDeviceName) {
        WeighCheckInteractor.GetFarmListWithWeighDeviceNameDataLoader loader = new WeighCheckInteractor.GetFarmListWithWeighDeviceNameDataLoader();
        loadData(new LoadDataRunnable<String, GetFarmListWithWeighDeviceNameRsp>(this, loader, weighDeviceName) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(GetFarmListWithWeighDeviceNameRsp rsp) {
                super.onSuccess(rsp);
                getView().setFarmListWithWeighDeviceName(rsp);
            }

            @Override
            public void onError(Throwable e) {
                // Here only the base error handling runs; setFarmListWithWeighDeviceName is not
                // called on failure.
                super.onError(e);
            }
        });
    }


}

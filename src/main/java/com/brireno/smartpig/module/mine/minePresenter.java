/*
 * Serves the ImineView by turning each request into a load runnable handed to loadData with an
 * interactor loader, then forwarding the loaded result to getView() on success. Three of the four
 * loads call setStartTask(false) before the base pre-call step. Failure handling differs: menus
 * and switch info report null to the view, while app settings and the farm list only run the base
 * onError and never call the view.
 */
package com.brireno.smartpig.module.mine;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.LoadDatabaseDataRunnable;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.UserEntityResult;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.BuyPigInteractor;
import com.brireno.smartpig.interactor.WeighCheckInteractor;

public class minePresenter extends AppBasePresenter<ImineView> implements IminePresenter {
	private static final String TAG = "minePresenter";

	@Override
	public void loadAppSetting(AppSettingsConfigReq req) {
		// Uses LoadDatabaseDataRunnable rather than LoadDataRunnable and keeps the default
		// onPreCall.
		loadData(new LoadDatabaseDataRunnable<AppSettingsConfigReq, AppSettingsListResult>(this,
				new BaseInteractor.QueryAppsettingsLoader(), req) {
			@Override
			public void onSuccess(AppSettingsListResult appSettingsListResult) {
				super.onSuccess(appSettingsListResult);
				getView().setAppSetting(appSettingsListResult);
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
			}
		});
	}

	@Override
	public void loadMenus(String request) {
		loadData(new LoadDataRunnable<String, UserEntityResult>(this, new BaseInteractor.MenusLoader(), request) {
			@Override
			public void onPreCall() {
				setStartTask(false);
				super.onPreCall();
			}

			@Override
			public void onSuccess(UserEntityResult result) {
				super.onSuccess(result);
				// Menus come from the result's function models; on failure the view gets null
				// instead, so setMenus must handle a null list.
				getView().setMenus(result.getFunctionModels());
			}

			@Override
			public void onError(Throwable t){
				// super.onError is not called here, so only the null reaches the view.
				getView().setMenus(null);
			}
		});
	}

	@Override
	public void getSwitchInfo(GetPigletReceivePreparePlanListReq request) {
		loadData(new LoadDataRunnable<GetPigletReceivePreparePlanListReq, GetPigletReceivePrepareSwitchInfoRsp>(this, new BuyPigInteractor.GetSwitchInfoDataLoader(), request) {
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
			public void onError(Throwable t) {
				// Likewise skips super.onError and hands the view null, which setGetSwitchInfo has
				// to treat as a failure.
				getView().setGetSwitchInfo(null);
			}
		});
	}

	@Override
	public void getFarmListWithWeighDeviceName(String weighDeviceName) {
		loadData(new LoadDataRunnable<String, GetFarmListWithWeighDeviceNameRsp>(this, new WeighCheckInteractor.GetFarmListWithWeighDeviceNameDataLoader(), weighDeviceName) {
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
			public void onError(Throwable t) {
				// Only the base handling runs on failure; the view is not told, so any farm-list
				// state it shows stays unchanged.
				super.onError(t);
			}
		});
	}
}

/*
 * Runs the two version checks and the upgrade-info lookup for the splash view. Each public method
 * wraps a static loader in a RefreshDataRunnable and passes it to loadData. On success the result
 * goes to the view. On error the base handling runs and the view receives null, which the activity
 * treats as having no update and so carries on. Each loader builds an IStartInteractor through its
 * factory and calls one method on it with its string argument.
 */
package com.brireno.smartpig.module.main.start;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.base.RefreshDataRunnable;
import com.brireno.smartpig.entity.VersionData;
import com.brireno.smartpig.entity.VersionDataForJson;
import com.brireno.smartpig.interactor.IStartInteractor;

/**
 * Describe: 启动presenter
 */
public class Start2Presenter extends AppBasePresenter<IStart2View> implements IStart2Presenter {
    private static final String TAG = "Start2Presenter";

    @Override
    public void checkUpdateProduction(String versionCode) {

        CheckUpdateProductionLoader loader = new CheckUpdateProductionLoader();
        loadData(new RefreshDataRunnable<String, VersionDataForJson>(this, loader, versionCode) {
            @Override
            public void onPreCall() {
                // Both version checks switch off the start-task flag before the base pre-call; the
                // upgrade-info lookup leaves the flag alone.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(VersionDataForJson result) {
                super.onSuccess(result);
                // The activity compares the returned version with the installed one and may call
                // getVesionInfo next.
                getView().setVersionDataForJson(result);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // Null tells the view that the check failed, so it moves on to init instead of
                // waiting.
                getView().setVersionDataForJson(null);
            }
        });
    }

    @Override
    public void checkUpdateUAT(String versionCode) {
        // Same flow as checkUpdateProduction; only the loader differs, and with it the interactor
        // method called.
        CheckUpdateUATLoader loader = new CheckUpdateUATLoader();
        loadData(new RefreshDataRunnable<String, VersionDataForJson>(this, loader, versionCode) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
            @Override
            public void onSuccess(VersionDataForJson result) {
                super.onSuccess(result);
                getView().setVersionDataForJson(result);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                getView().setVersionDataForJson(null);
            }
        });
    }

    @Override
    public void getVesionInfo(String versionName) {
        CheckUpdateServerLoader loader = new CheckUpdateServerLoader();
        loadData(new RefreshDataRunnable<String, VersionData>(this, loader, versionName) {
            @Override
            public void onSuccess(VersionData result) {
                super.onSuccess(result);
                // The view shows the release notes or the download dialog, or carries on with the
                // splash when the result has no upgrade info.
                getView().setVersionData(result);
            }
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // A failed lookup reaches the view as null, and the splash carries on.
                getView().setVersionData(null);
            }
        });
    }

    public static class CheckUpdateServerLoader extends DataLoader<String, VersionData, ApiResult<String>> {

        @Override
        public VersionData loadDataFromNetwork(String versionName) throws Throwable {
            // Takes the app identifier from getVesionInfo and returns the upgrade info from the
            // interactor's CheckUpdateServer call.
            return IStartInteractor.Factory.build().CheckUpdateServer(versionName);
        }
    }

    public static class CheckUpdateUATLoader extends DataLoader<String, VersionDataForJson, ApiResult<String>> {

        @Override
        public VersionDataForJson loadDataFromNetwork(String versionCode) throws Throwable {
            // UAT check, given the installed versionCode as a string.
            return IStartInteractor.Factory.build().CheckUpdateUAT(versionCode);
        }
    }

    public static class CheckUpdateProductionLoader extends DataLoader<String, VersionDataForJson, ApiResult<String>> {

        @Override
        public VersionDataForJson loadDataFromNetwork(String versionCode) throws Throwable {
            // Production check, given the installed versionCode as a string.
            return IStartInteractor.Factory.build().CheckUpdateProduction(versionCode);
        }
    }


}

/*
 * Turns each free-injection screen request into a background load and hands the outcome back to
 * the view. Every public method builds a fresh interactor data loader and wraps it, with the
 * presenter and the request, in a LoadDataRunnable passed to loadData. On success the runnable
 * first lets the base class finish, then calls the view method of the same name with the result.
 * Error handling differs per call: most clear the view's loading state, one also unlocks the view,
 * one sends null as its result, and two rely on the base handler alone.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DataDefineCodeReq;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectPigReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectingQueryReq;
import com.brireno.smartpig.interactor.InjectionInteractor;
import com.brireno.smartpig.interactor.InjectionPigInteractor;

import java.util.ArrayList;

public class FreeInjectionPigPresenter extends AppBasePresenter<IFreeInjectionPigView> implements IFreeInjectionPigPresenter {

    private static final String TAG = "FreeInjectionPigPresenter";

    @Override
    public void pig(FreeInjectPigReq req) {
        final InjectionPigInteractor.PigDataLoader accountDataLoader = new InjectionPigInteractor.PigDataLoader();
        // The anonymous runnable captures req, so onSuccess can return it to the view together
        // with the id result. The view can then match the result to the request that produced it.
        loadData(new LoadDataRunnable<FreeInjectPigReq, FreeInjectIdResult>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(FreeInjectIdResult freeInjectIdResult) {
                super.onSuccess(freeInjectIdResult);
                getView().pig(freeInjectIdResult,req);
            }

            @Override
            public void onError(Throwable e) {
                // Clearing first means the loading state is gone before the base error handling
                // runs, whatever that handling does.
                getView().clearLoadingView();
                super.onError(e);
            }

        });
    }

    @Override
    public void injectingPigList(FreeInjectingQueryReq req) {
        final InjectionPigInteractor.InjectingPigListDataLoader accountDataLoader = new InjectionPigInteractor.InjectingPigListDataLoader();
        loadData(new LoadDataRunnable<FreeInjectingQueryReq, ArrayList<FreeInjectPigItem>>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(ArrayList<FreeInjectPigItem> list) {
                super.onSuccess(list);
                getView().injectingPigList(list);
            }

            // Only the base error handling runs here. Unlike most calls in this presenter, the
            // view is not told to clear its loading state.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }



    @Override
    public void addFreeInjectDeviceInfo(FreeInjectDeviceInfoReq req) {
        final InjectionInteractor.AddFreeInjectDeviceInfoDataLoader accountDataLoader = new InjectionInteractor.AddFreeInjectDeviceInfoDataLoader();
        loadData(new LoadDataRunnable<FreeInjectDeviceInfoReq, String>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(String attachment) {
                super.onSuccess(attachment);
                getView().addFreeInjectDeviceInfo(attachment,req);
            }

            @Override
            public void onError(Throwable e) {
                // Here the order is reversed from pig: the base handler runs first and the loading
                // view is cleared after it.
                super.onError(e);
                getView().clearLoadingView();
            }

        });
    }

    @Override
    public void deleteDevice(String id) {
        final InjectionInteractor.DeleteFreeInjectDeviceDataLoader accountDataLoader = new InjectionInteractor.DeleteFreeInjectDeviceDataLoader();
        // The device id string itself is the request. The view receives only the reply string, not
        // the id it asked to delete.
        loadData(new LoadDataRunnable<String, String>(this, accountDataLoader, id) {
            @Override
            public void onSuccess(String attachment) {
                super.onSuccess(attachment);
                getView().deleteDevice(attachment);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    @Override
    public void updateXfStatus(FreeInjectUpdateXfStatusReq req) {
        final InjectionInteractor.UpdateFreeInjectXfStatusDataLoader accountDataLoader = new InjectionInteractor.UpdateFreeInjectXfStatusDataLoader();
        loadData(new LoadDataRunnable<FreeInjectUpdateXfStatusReq, String>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(String attachment) {
                super.onSuccess(attachment);
                getView().updateXfStatus(attachment);
            }

            @Override
            public void onError(Throwable e) {
                getView().clearLoadingView();
                super.onError(e);
            }

        });
    }



    @Override
    public void listInjecting(ManufacturerAndSnReq req) {
        final InjectionInteractor.DeviceSnCheckDataLoader accountDataLoader = new InjectionInteractor.DeviceSnCheckDataLoader();
        loadData(new LoadDataRunnable<ManufacturerAndSnReq, String>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(String attachment) {
                super.onSuccess(attachment);
                getView().listInjecting(attachment);
            }

            @Override
            public void onError(Throwable e) {
                getView().clearLoadingView();
                super.onError(e);
            }

        });
    }

    /**
     * This uses the same serial-check loader and request type as listInjecting. The two differ
     * only in which view callback receives the string result, so the caller picks the method whose
     * view handling fits.
     */
    @Override
    public void listInjectingJSJ(ManufacturerAndSnReq req) {
        final InjectionInteractor.DeviceSnCheckDataLoader accountDataLoader = new InjectionInteractor.DeviceSnCheckDataLoader();
        loadData(new LoadDataRunnable<ManufacturerAndSnReq, String>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(String attachment) {
                super.onSuccess(attachment);
                getView().listInjectingJSJ(attachment);
            }

            @Override
            public void onError(Throwable e) {
                getView().clearLoadingView();
                super.onError(e);
            }

        });
    }

    @Override
    public void updateInjectedTimes(FreeInjectUpdateInjectedTimesReq req) {
        final InjectionInteractor.UpdateInjectedTimesDataLoader accountDataLoader = new InjectionInteractor.UpdateInjectedTimesDataLoader();
        loadData(new LoadDataRunnable<FreeInjectUpdateInjectedTimesReq, String>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(String attachment) {
                super.onSuccess(attachment);
                getView().updateInjectedTimes(attachment);
            }

            @Override
            public void onError(Throwable e) {
                getView().clearLoadingView();
                super.onError(e);
            }

            // Overriding onPreCall without calling super skips whatever the base runnable normally
            // does before the call. It runs setStartTask(false) instead, for this request only.
            @Override
            public void onPreCall() {
                setStartTask(false);
            }
        });
    }

    @Override
    public void updateFreeInjectDeviceStatus(FreeInjectDeviceStatusReq req) {
        final InjectionInteractor.UpdateFreeInjectDeviceStatus accountDataLoader = new InjectionInteractor.UpdateFreeInjectDeviceStatus();
        loadData(new LoadDataRunnable<FreeInjectDeviceStatusReq, String>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(String attachment) {
                super.onSuccess(attachment);
                getView().updateFreeInjectDeviceStatus(attachment);
            }

            @Override
            public void onError(Throwable e) {
                // unlock runs before the loading view is cleared and before the base handler, so
                // the view is released even though the status update failed. On success this
                // presenter sends no unlock.
                getView().unlock();
                getView().clearLoadingView();
                super.onError(e);
            }

        });
    }

    @Override
    public void injectVaccineList(DataDefineCodeReq req) {
        final InjectionInteractor.InjectVaccineListDataLoader accountDataLoader = new InjectionInteractor.InjectVaccineListDataLoader();
        loadData(new LoadDataRunnable<DataDefineCodeReq, ArrayList<DataDefineExResult>>(this, accountDataLoader, req) {
            @Override
            public void onSuccess(ArrayList<DataDefineExResult> list) {
                super.onSuccess(list);
                getView().injectVaccineList(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view still gets injectVaccineList, with null instead of a list,
                // after the base error handling. Its handler must therefore accept null.
                getView().injectVaccineList(null);
            }

        });
    }
}

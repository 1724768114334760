/*
 * Runs the free-injection screen's requests and hands each result to IFreeInjectionView. Most
 * methods pass an InjectionInteractor loader and the request to loadData inside a
 * LoadDataRunnable. The runnable's callbacks call the base handling and then the matching view
 * method. inject, listInjectionJobDetail, listInjecting and updateXfStatus call
 * setStartTask(false) before the base pre-call step. check and removeJobList send no request and
 * answer the view at once with an empty string.
 */
package com.brireno.smartpig.module.input.freeinjection;

import android.util.Log;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanRes;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectCheckReq;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.ImmuneInjectionPlanQueryReq;
import com.brireno.smartpig.interactor.InjectionInteractor;

import java.util.ArrayList;
import java.util.Map;

public class FreeInjectionPresenter extends AppBasePresenter<IFreeInjectionView> implements IFreeInjectionPresenter {
    private static final String TAG = "FreeInjectionPresenter";


    @Override
    public void queryJobTotalPig(ImmuneInjectionPlanQueryReq req) {
        Log.i(TAG, String.format("queryJobTotalPig req: %s", req));
        InjectionInteractor.ListInjectionJobDataLoader dataLoader = new InjectionInteractor.ListInjectionJobDataLoader();
        // The runnable ties this presenter, the loader and the request together, and loadData
        // drives its pre-call, success and error callbacks.
        loadData(new LoadDataRunnable<ImmuneInjectionPlanQueryReq, ImmuneInjectionPlanRes>(this, dataLoader, req) {
            @Override
            public void onSuccess(ImmuneInjectionPlanRes res) {
                Log.i(TAG, String.format("queryJobTotalPig res: %s", res));
                // Base success handling runs before the view is updated with the plan result.
                super.onSuccess(res);
                getView().setQueryJobTotalPig(res);
            }

            @Override
            public void onError(Throwable ex) {
                // Only the base error handling runs, and no view method is called on failure.
                super.onError(ex);
            }
        });
    }

    @Override
    public void jobStatus(FreeInjectStatusQueryReq req) {
        InjectionInteractor.JobStatusDataLoader dataLoader = new InjectionInteractor.JobStatusDataLoader();
        loadData(new LoadDataRunnable<FreeInjectStatusQueryReq, ArrayList<FreeInjectStatusItem>>(this, dataLoader, req) {
            @Override
            public void onSuccess(ArrayList<FreeInjectStatusItem> res) {
                super.onSuccess(res);
                getView().jobStatus(res);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

    @Override
    public void inject(FreeInjectReq req) {
        InjectionInteractor.InjectDataLoader dataLoader = new InjectionInteractor.InjectDataLoader();
        // The anonymous runnable reads the method's req parameter, so req is effectively final
        // here.
        loadData(new LoadDataRunnable<FreeInjectReq, FreeInjectIdResult>(this, dataLoader, req) {
            @Override
            public void onSuccess(FreeInjectIdResult result) {
                // super.onSuccess is not called here, unlike in queryJobTotalPig. The original
                // request is passed back with the result so the view has both.
                getView().inject(result, req);
            }

            @Override
            public void onError(Throwable ex) {
                Log.i(TAG, String.format("inject api err: \n%s", ex));
                super.onError(ex);
                // The view is told after the base error handling, so it can undo any state set
                // before the injection was sent.
                getView().injectError();
            }

            @Override
            public void onPreCall() {
                // Called before super.onPreCall, in the same order as the other overrides in this
                // class.
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

    @Override
    public void listInjectionJobDetail(ArrayList<Long> req, Map<Long, String> maps) {
        InjectionInteractor.ListInjectionJobDetailDataLoader dataLoader = new InjectionInteractor.ListInjectionJobDetailDataLoader();
        // Only the id list is sent to the loader. maps is not sent but is handed unchanged to the
        // view with the ids on success.
        loadData(new LoadDataRunnable<ArrayList<Long>, ImmuneInjectionPlanRes>(this, dataLoader, req) {
            @Override
            public void onSuccess(ImmuneInjectionPlanRes res) {
                getView().listInjectionJobDetail(res, req, maps);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // Hides the loading view on failure, since nothing else closes it on this path.
                getView().showLoadingView(false);
            }


            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

    @Override
    public void listInjecting(ManufacturerAndSnReq req) {
        InjectionInteractor.DeviceSnCheckDataLoader dataLoader = new InjectionInteractor.DeviceSnCheckDataLoader();
        // The loader checks a manufacturer and serial number request, and its result is delivered
        // to the view as a plain string.
        loadData(new LoadDataRunnable<ManufacturerAndSnReq, String>(this, dataLoader, req) {
            @Override
            public void onSuccess(String res) {
                super.onSuccess(res);
                getView().listInjecting(res);
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                getView().showLoadingView(false);
            }
        });
    }

    @Override
    public void check(FreeInjectCheckReq req, ImmuneInjectionPlanRes res) {
        // No request is made and req is ignored. The view gets an empty string and the plan result
        // the caller passed in.
        getView().check("", res);
    }

    @Override
    public void removeJobList(FreeInjectStatusQueryReq req) {
        // Same shape as check: req is ignored and the view is answered at once with an empty
        // string.
        getView().removeJobList("");
    }

    @Override
    public void updateXfStatus(FreeInjectUpdateXfStatusReq req) {
        Log.i(TAG, String.format("updateXfStatus req: %s", req));
        InjectionInteractor.UpdateFreeInjectXfStatusDataLoader dataLoader = new InjectionInteractor.UpdateFreeInjectXfStatusDataLoader();
        loadData(new LoadDataRunnable<FreeInjectUpdateXfStatusReq, String>(this, dataLoader, req) {
            @Override
            public void onSuccess(String res) {
                Log.i(TAG, String.format("updateXfStatus res: %s", res));
                super.onSuccess(res);
                getView().updateXfStatus(res);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                getView().showLoadingView(false);
                // On failure, the loading view is also hidden and the view is asked to refresh its
                // job list.
                getView().updateJobList();
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

}

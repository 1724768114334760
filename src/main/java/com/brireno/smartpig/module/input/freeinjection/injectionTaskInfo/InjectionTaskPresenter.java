/*
 * Sends the injection-task screen's server requests and returns the results to the view or to a
 * callback supplied by the caller. Each method builds a fresh InjectionInteractor loader, wraps it
 * with the request in a LoadDataRunnable, and hands that to loadData. Every overridden onPreCall
 * sets the start-task flag before the base pre-call runs. That flag is true only when queryJobInfo
 * is asked for it, and false in all other overrides. On success the result goes either to the
 * callback or to a view method. On error most paths call the callback with no argument so the
 * caller stops waiting, and some also show a failure message.
 */
package com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.interactor.InjectionInteractor;

import java.util.ArrayList;
import java.util.List;

public class InjectionTaskPresenter extends AppBasePresenter<IInjectionTaskInfoView> implements IInjectionTaskInfoPresenter {
    private static final String TAG = "InjectionTaskInfoActivity";

    @Override
    public void queryJobInfo(final String taskId, final InjectionTaskInfoActivity.CallBack<String> callBack, final boolean isStartTask) {
        InjectionInteractor.InjectJobInfoDataLoader loader = new InjectionInteractor.InjectJobInfoDataLoader();
        loadData(new LoadDataRunnable<String, FreeInjectDetaiItem>(this, loader, taskId) {
            @Override
            public void onSuccess(FreeInjectDetaiItem result) {
                // push result to View(Activity)
                getView().updateView(result, callBack);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.call();
                }
            }

            @Override
            public void onPreCall() {
                // Set before super.onPreCall() so that whatever the base pre-call does with the
                // start-task flag already sees this call's value.
                setStartTask(isStartTask);
                super.onPreCall();
            }
        });
    }

    @Override
    public void addFreeInjectDeviceInfo(final FreeInjectDeviceInfoReq req, final InjectionTaskInfoActivity.CallBack<String> callBack) {
        InjectionInteractor.AddFreeInjectDeviceInfoDataLoader loader = new InjectionInteractor.AddFreeInjectDeviceInfoDataLoader();
        loadData(new LoadDataRunnable<FreeInjectDeviceInfoReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (callBack != null) {
                    callBack.call(result);
                }
                getView().pushDevice(result, req.getGainTimes(), "添加新设备成功");
            }

            @Override
            public void onError(Throwable e) {
                // super.onError is not called here, so the failure reaches the user only through
                // showFail, with the exception's message as detail.
                if (callBack != null) {
                    callBack.call();
                }
                getView().showFail("添加失败", e.getMessage());
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

    @Override
    public void updateFreeInjectDeviceStatus(FreeInjectDeviceStatusReq req, final InjectionTaskInfoActivity.CallBack<String> callBack) {

        InjectionInteractor.UpdateFreeInjectDeviceStatus loader = new InjectionInteractor.UpdateFreeInjectDeviceStatus();
        loadData(new LoadDataRunnable<FreeInjectDeviceStatusReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (callBack != null) {
                    callBack.call(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.call();
                }
                getView().showFail("注射数据提交失败,请重新提交", e.getMessage());
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

    @Override
    public void jobStatus(FreeInjectStatusQueryReq req, final InjectionTaskInfoActivity.CallBack<ArrayList<FreeInjectStatusItem>> callBack) {
        InjectionInteractor.JobStatusDataLoader loader = new InjectionInteractor.JobStatusDataLoader();
        loadData(new LoadDataRunnable<FreeInjectStatusQueryReq, ArrayList<FreeInjectStatusItem>>(this, loader, req) {
            @Override
            public void onSuccess(ArrayList<FreeInjectStatusItem> result) {
                super.onSuccess(result);
                if (callBack != null) {
                    callBack.call(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.call();
                }
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });

    }

    @Override
    public void listInjecting(ManufacturerAndSnReq req, final InjectionTaskInfoActivity.CallBack<List<String>> callBack) {
        InjectionInteractor.ListInjectingDataLoader loader = new InjectionInteractor.ListInjectingDataLoader();
        loadData(new LoadDataRunnable<ManufacturerAndSnReq, List<String>>(this, loader, req) {
            @Override
            public void onSuccess(List<String> result) {
                super.onSuccess(result);
                if (callBack != null) {
                    callBack.call(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.call();
                }
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

    @Override
    public void updateXfStatus(FreeInjectUpdateXfStatusReq req, final InjectionTaskInfoActivity.CallBack<String> callBack) {
        InjectionInteractor.UpdateFreeInjectXfStatusDataLoader loader = new InjectionInteractor.UpdateFreeInjectXfStatusDataLoader();
        loadData(new LoadDataRunnable<FreeInjectUpdateXfStatusReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().updateXfStatus(result, callBack);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.call();
                }
                getView().updateXfStatus("", null);
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

    @Override
    public void queryDeviceUsedTime(final String deviceSN, final InjectionTaskInfoActivity.CallBack<String> callBack) {
        InjectionInteractor.QueryUsedTimes loader = new InjectionInteractor.QueryUsedTimes();
        loadData(new LoadDataRunnable<String, String>(this, loader, deviceSN) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().queryDeviceUsedTime(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.call();
                }
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

    @Override
    public void pigUpdateUsedTimes(final FreeInjectUpdateUsedTimesReq req, final InjectionTaskInfoActivity.CallBack<String> callBack) {
        InjectionInteractor.UpdateUsedTimesDataLoader loader = new InjectionInteractor.UpdateUsedTimesDataLoader();
        loadData(new LoadDataRunnable<FreeInjectUpdateUsedTimesReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().pigUpdateUsedTimes(req, callBack);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.call();
                }
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }

    @Override
    public void updateDeviceUsedTimesTmpInLoading(final FreeInjectUpdateUsedTimesReq req) {
        InjectionInteractor.UpdateUsedTimesDataLoader loader = new InjectionInteractor.UpdateUsedTimesDataLoader();
        loadData(new LoadDataRunnable<FreeInjectUpdateUsedTimesReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().updateDeviceUsedTimesTmp(req);
            }
        });
    }

    @Override
    public void updateInjectedTimes(FreeInjectUpdateInjectedTimesReq req) {
        InjectionInteractor.UpdateInjectedTimesDataLoader loader = new InjectionInteractor.UpdateInjectedTimesDataLoader();
        loadData(new LoadDataRunnable<FreeInjectUpdateInjectedTimesReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }
        });
    }
}

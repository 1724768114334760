/*
 * Contract for the presenter of the injection-task screen, bound to IInjectionTaskInfoView through
 * IPresenter. Each query or update takes a device serial or a request object. Most methods hand
 * their outcome to an InjectionTaskInfoActivity.CallBack typed to the result: a String, a list of
 * FreeInjectStatusItem or a list of strings.
 */
package com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo;

import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public interface IInjectionTaskInfoPresenter extends IPresenter<IInjectionTaskInfoView> {
    void queryJobInfo(String sn, InjectionTaskInfoActivity.CallBack<String> callBack, boolean isShowDialog);
    void updateXfStatus(FreeInjectUpdateXfStatusReq data, InjectionTaskInfoActivity.CallBack<String> callBack);
    /**
     * Has no callback parameter, so any result can reach the screen only through the attached
     * view.
     */
    void updateInjectedTimes(FreeInjectUpdateInjectedTimesReq data);
    void updateFreeInjectDeviceStatus(FreeInjectDeviceStatusReq data, InjectionTaskInfoActivity.CallBack<String> callBack);
    void addFreeInjectDeviceInfo(FreeInjectDeviceInfoReq data, InjectionTaskInfoActivity.CallBack<String> callBack);
    void pigUpdateUsedTimes(FreeInjectUpdateUsedTimesReq data, InjectionTaskInfoActivity.CallBack<String> callBack);
    void jobStatus(FreeInjectStatusQueryReq data, InjectionTaskInfoActivity.CallBack<ArrayList<FreeInjectStatusItem>> callBack);
    /**
     * Takes a combined manufacturer and serial request, and its callback gets a list of strings
     * rather than one string.
     */
    void listInjecting(ManufacturerAndSnReq manufacturerAndSnReq, InjectionTaskInfoActivity.CallBack<List<String>> iCallBack);
    void queryDeviceUsedTime(String sn, InjectionTaskInfoActivity.CallBack<String> iCallBack);
    /**
     * Stores the device's used counter on the server as the temporary value, with the loading view
     * shown; on success the view checks the device against it and submits.
     */
    void updateDeviceUsedTimesTmpInLoading(FreeInjectUpdateUsedTimesReq data);
}

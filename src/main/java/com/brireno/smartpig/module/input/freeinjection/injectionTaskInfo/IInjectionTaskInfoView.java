/*
 * Contract the injection-task screen fulfils for its presenter. It covers methods that push
 * results back, such as task details, status updates, used counts and failure messages. It also
 * has getters that let the presenter read the current Bluetooth state: one running status for each
 * injector family and a connected flag.
 */
package com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo;

import com.torvovio.injectorsdk.TorvovioPeripheralRunningStatus;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.torradex.app.basic.androidboot.mvp.IView;
import com.selralor.blesyringe.JSJPeripheralRunningStatus;

public interface IInjectionTaskInfoView extends IView {

    /**
     * The CallBack here is raw, unlike the others, so its result type is not fixed by this
     * contract.
     */
    void updateView(FreeInjectDetaiItem data, InjectionTaskInfoActivity.CallBack callBack);

    void updateXfStatus(String taskId, InjectionTaskInfoActivity.CallBack<String> callBack);

    void updateInjectedTimes(FreeInjectUpdateInjectedTimesReq data);

    void updateFreeInjectDeviceStatus(String message);

    void showFail(String title, String msg);

    void pigUpdateUsedTimes(FreeInjectUpdateUsedTimesReq injectUpdateUsedTimesReq, InjectionTaskInfoActivity.CallBack<String> callBack);

    void deviceItemBtnOnClick(ImmuneInjectDeviceInfoItem immuneInjectDeviceInfoItem, int btnId);

    /**
     * Each family has its own getter. The presenter reads whichever matches the connected device.
     */
    TorvovioPeripheralRunningStatus getePeripheralRunningStatus();

    JSJPeripheralRunningStatus getePeripheralRunningStatusJSJ();

    void pushDevice(String serialNumber, int status, String standard);

    boolean getBluetoothConnect();

    void queryDeviceUsedTime(String sn);

    /**
     * The temporary used counter in the request is now stored on the server.
     */
    void updateDeviceUsedTimesTmp(FreeInjectUpdateUsedTimesReq req);
}

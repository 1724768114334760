/*
 * Callbacks the presenter uses to deliver results to the free-injection screen, one per presenter
 * request plus unlock. pig and addFreeInjectDeviceInfo also get back the request that produced the
 * result.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectPigReq;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface IFreeInjectionPigView extends IView{
    void pig(FreeInjectIdResult freeInjectIdResult, FreeInjectPigReq req);

    void injectingPigList(ArrayList<FreeInjectPigItem> list);

    void addFreeInjectDeviceInfo(String attachment, FreeInjectDeviceInfoReq req);

    void deleteDevice(String attachment);

    void updateXfStatus(String attachment);

    void listInjecting(String attachment);

    void listInjectingJSJ(String attachment);

    void updateInjectedTimes(String attachment);

    void updateFreeInjectDeviceStatus(String attachment);

    /**
     * The presenter also calls this with null when loading the vaccine list fails.
     */
    void injectVaccineList(ArrayList<DataDefineExResult> list);

    /**
     * The presenter calls this only when a device-status update fails, before it clears the
     * loading view.
     */
    void unlock();
}

/*
 * Declares the ten requests the free-injection screen can make of its presenter. Each takes one
 * request object, or a device id string for deleteDevice, and returns nothing. Results arrive
 * later through the matching IFreeInjectionPigView callback.
 */
package com.brireno.smartpig.module.input.freeinjectionPig;

import com.brireno.smartpig.entity.DataDefineCodeReq;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectPigReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectingQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFreeInjectionPigPresenter extends IPresenter<IFreeInjectionPigView> {
    void pig(FreeInjectPigReq req);

    void injectingPigList(FreeInjectingQueryReq req);

    void addFreeInjectDeviceInfo(FreeInjectDeviceInfoReq req);

    void deleteDevice(String id);

    void updateXfStatus(FreeInjectUpdateXfStatusReq req);

    void listInjecting(ManufacturerAndSnReq req);

    /**
     * Takes the same request type as listInjecting. The two differ only in which view callback
     * receives the result.
     */
    void listInjectingJSJ(ManufacturerAndSnReq req);

    void updateInjectedTimes(FreeInjectUpdateInjectedTimesReq req);

    void updateFreeInjectDeviceStatus(FreeInjectDeviceStatusReq req);

    void injectVaccineList(DataDefineCodeReq req);
}

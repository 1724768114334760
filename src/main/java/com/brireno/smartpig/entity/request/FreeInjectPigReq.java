/*
 * Groups company and farm ids, a list of vaccine type ids and device information into one request,
 * with plain getters and setters and no checks or defaults.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

public class FreeInjectPigReq {

    /**
     * 公司ID
     */
    private String companyId;
    /**
     * 猪场ID
     */
    private String farmId;
    /**
     * 疫苗类型集合
     */
    private ArrayList<String> vaccineTypeIdList;
    /**
     * 设备信息
     */
    private FreeInjectDeviceReq deviceReq;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public FreeInjectDeviceReq getDeviceReq() {
        return deviceReq;
    }

    public void setDeviceReq(FreeInjectDeviceReq deviceReq) {
        this.deviceReq = deviceReq;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Returns the stored ArrayList itself, so a caller that edits it changes this request; null
     * until set.
     */
    public ArrayList<String> getVaccineTypeIdList() {
        return vaccineTypeIdList;
    }

    public void setVaccineTypeIdList(ArrayList<String> vaccineTypeIdList) {
        this.vaccineTypeIdList = vaccineTypeIdList;
    }
}

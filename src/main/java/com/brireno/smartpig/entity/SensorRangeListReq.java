/*
 * Request body that pairs a list of OrgUidNameType entries with a list of sensor type code
 * strings. Both lists start null and are stored and returned by reference, with no checks.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SensorRangeListReq {


    private List<OrgUidNameType> orgUidNameTypeList;
    private List<String> sensorTypeCodeList;

    public List<OrgUidNameType> getOrgUidNameTypeList() {
        return orgUidNameTypeList;
    }

    public void setOrgUidNameTypeList(List<OrgUidNameType> orgUidNameTypeList) {
        this.orgUidNameTypeList = orgUidNameTypeList;
    }

    public List<String> getSensorTypeCodeList() {
        return sensorTypeCodeList;
    }

    public void setSensorTypeCodeList(List<String> sensorTypeCodeList) {
        this.sensorTypeCodeList = sensorTypeCodeList;
    }
}

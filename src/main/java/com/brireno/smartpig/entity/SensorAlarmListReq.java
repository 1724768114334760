/*
 * Request filter for sensor alarms: a single sensorCode, lists of sensor type codes and
 * OrgUidNameType entries, and a range String. Each field starts null and changes only through its
 * setter. The lists are stored by reference, so later changes to a list passed in also show up in
 * this request.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SensorAlarmListReq {
    private String sensorCode;
    private List<String> sensorTypeCodeList;
    private List<OrgUidNameType> orgUidNameTypeList;
    private String range;

    public String getSensorCode() {
        return sensorCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    public List<String> getSensorTypeCodeList() {
        return sensorTypeCodeList;
    }

    public void setSensorTypeCodeList(List<String> sensorTypeCodeList) {
        this.sensorTypeCodeList = sensorTypeCodeList;
    }

    public List<OrgUidNameType> getOrgUidNameTypeList() {
        return orgUidNameTypeList;
    }

    public void setOrgUidNameTypeList(List<OrgUidNameType> orgUidNameTypeList) {
        this.orgUidNameTypeList = orgUidNameTypeList;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}

/*
 * Request filter for the sensor list, holding the same two lists as SensorAlarmListReq (sensor
 * type codes and OrgUidNameType entries) but no sensorCode or range. Both lists stay null until
 * set and are stored by reference.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class SensorListReq {
    private List<String> sensorTypeCodeList;
    private List<OrgUidNameType> orgUidNameTypeList;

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

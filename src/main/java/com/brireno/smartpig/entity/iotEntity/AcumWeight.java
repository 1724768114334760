/*
 * Holds a device code, an organisation uid and a start and an end time, all as strings. They are
 * filled through setters only, with no getters or checks in this class.
 */
package com.brireno.smartpig.entity.iotEntity;

public class AcumWeight {
    private String deviceCode;
    private String startTime;
    private String endTime;
    private String orgUid;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }
}

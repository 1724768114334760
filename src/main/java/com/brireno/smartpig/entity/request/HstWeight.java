/*
 * Holds an id, a device code, a start and end time, a granularity, a sensor type and an org uid as
 * strings for one request, each set by its own setter and null until then.
 */
package com.brireno.smartpig.entity.request;

public class HstWeight {
    private String id;
    private String deviceCode;
    /**
     * startTime and endTime are raw strings with no parsing or range check here, so their format
     * and order are set by the caller.
     */
    private String startTime;
    private String endTime;
    private String granularity;
    private String sensorType;
    private String orgUid;

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * granularity is a free String, so any value is accepted and stored as given.
     */
    public void setGranularity(String granularity) {
        this.granularity = granularity;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }
}

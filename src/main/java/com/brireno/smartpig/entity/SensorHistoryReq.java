/*
 * Collects the parameters of a sensor history query, each set through its own setter. There are no
 * getters, so the values cannot be read back through this class's own methods.
 */
package com.brireno.smartpig.entity;

/**
 * Any field whose setter is not called stays null.
 */
public class SensorHistoryReq {
    private String startTime;
    private String granularity;
    private String endTime;
    private String name;
    private String orgUid;
    private String type;
    private String sensorTypeCode;
    private String sensorCode;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setGranularity(String granularity) {
        this.granularity = granularity;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSensorTypeCode(String sensorTypeCode) {
        this.sensorTypeCode = sensorTypeCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }
}

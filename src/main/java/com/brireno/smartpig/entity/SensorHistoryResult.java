/*
 * One averaged sensor history point: sensor and org identifiers, a timeCode, a type, and the
 * average held both as avgSensorData and as a separate avgSensorDataView String. All eight fields
 * are Strings with no conversion. The class is not Parcelable, so field order carries no rules.
 */
package com.brireno.smartpig.entity;

public class SensorHistoryResult {

    private String avgSensorData;
    /**
     * Stored independently of avgSensorData; setting one never updates the other.
     */
    private String avgSensorDataView;
    private String name;
    private String orgUid;
    private String sensorCode;
    private String sensorTypeCode;
    private String timeCode;
    private String type;

    public String getAvgSensorData() {
        return avgSensorData;
    }

    public void setAvgSensorData(String avgSensorData) {
        this.avgSensorData = avgSensorData;
    }

    public String getAvgSensorDataView() {
        return avgSensorDataView;
    }

    public void setAvgSensorDataView(String avgSensorDataView) {
        this.avgSensorDataView = avgSensorDataView;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgUid() {
        return orgUid;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public String getSensorCode() {
        return sensorCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    public String getSensorTypeCode() {
        return sensorTypeCode;
    }

    public void setSensorTypeCode(String sensorTypeCode) {
        this.sensorTypeCode = sensorTypeCode;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

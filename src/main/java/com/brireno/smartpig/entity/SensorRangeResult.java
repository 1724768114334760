/*
 * Plain holder for one sensor range row. It holds an org uid, a name and a type, a sensor type
 * code and description, and minimum, maximum and display strings for the range. Every field is a
 * String that starts null, and the getters and setters read and write it directly with no checks.
 */
package com.brireno.smartpig.entity;

public class SensorRangeResult {

    private String name;

    private String orgUid;

    private String rangeDisStr;

    /**
     * The maximum is kept as text, so any numeric comparison has to parse it first. Nothing here
     * checks that it is not below sensorDataMin.
     */
    private String sensorDataMax;

    private String sensorDataMin;

    private String sensorTypeCode;

    private String sensorTypeDesc;

    private String type;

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

    public String getRangeDisStr() {
        return rangeDisStr;
    }

    public void setRangeDisStr(String rangeDisStr) {
        this.rangeDisStr = rangeDisStr;
    }

    public String getSensorDataMax() {
        return sensorDataMax;
    }

    public void setSensorDataMax(String sensorDataMax) {
        this.sensorDataMax = sensorDataMax;
    }

    public String getSensorDataMin() {
        return sensorDataMin;
    }

    public void setSensorDataMin(String sensorDataMin) {
        this.sensorDataMin = sensorDataMin;
    }

    public String getSensorTypeCode() {
        return sensorTypeCode;
    }

    public void setSensorTypeCode(String sensorTypeCode) {
        this.sensorTypeCode = sensorTypeCode;
    }

    public String getSensorTypeDesc() {
        return sensorTypeDesc;
    }

    public void setSensorTypeDesc(String sensorTypeDesc) {
        this.sensorTypeDesc = sensorTypeDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Plain holder for one sensor row. It holds an org uid, a name and a type, the sensor's own code
 * and description, and the code and description of its sensor type. All seven fields are Strings
 * that start null and pass through the getters and setters unchanged, with no validation.
 */
package com.brireno.smartpig.entity;

public class SensorResult {

    private String name;

    private String orgUid;

    /**
     * Kept separate from sensorTypeCode, so one row carries both the sensor's own code and its
     * type's code.
     */
    private String sensorCode;

    private String sensorDesc;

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

    public String getSensorCode() {
        return sensorCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    public String getSensorDesc() {
        return sensorDesc;
    }

    public void setSensorDesc(String sensorDesc) {
        this.sensorDesc = sensorDesc;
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

/*
 * Holds one weighbridge's live reading for an organization: the device it comes from, the current
 * weight, today's output, the maximum weight and the unit. It is a plain getter/setter holder with
 * no logic.
 */
package com.brireno.smartpig.entity.iotEntity;

public class RtWeightList {
    private String orgUid; //机构id
    private String deviceCode; //设备code
    private String deviceName; //地磅名称
    /**
     * Kept as text, not a number, so callers must parse it and handle null or non-numeric values
     * before doing any arithmetic.
     */
    private String rtWeight; //实时重量
    private String dayDischarge; //今日出猪
    /**
     * Also a String. Nothing in this class compares it with rtWeight or checks that the two use
     * the same unit.
     */
    private String sensorDataMax; //最大重量
    private String unit; //单位


    public String getOrgUid() {
        return orgUid;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getRtWeight() {
        return rtWeight;
    }

    public void setRtWeight(String rtWeight) {
        this.rtWeight = rtWeight;
    }

    public String getDayDischarge() {
        return dayDischarge;
    }

    public void setDayDischarge(String dayDischarge) {
        this.dayDischarge = dayDischarge;
    }

    public String getSensorDataMax() {
        return sensorDataMax;
    }

    public void setSensorDataMax(String sensorDataMax) {
        this.sensorDataMax = sensorDataMax;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

/*
 * One sensor alarm row as flat Strings. It covers the sensor code and type, its parent and org,
 * the latest data and descriptions, and separate temperature and humidity descriptions, start
 * times and data. All twenty fields are Strings, so nothing is parsed here, and
 * writeString/readString carry null values through a Parcel unchanged. writeToParcel and the
 * protected Parcel constructor, reached through CREATOR, must stay in one shared order, which is
 * not the declaration order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SensorAlarmResult implements Parcelable{

    /**
     * The six temperature and humidity fields are declared first but written to the parcel last.
     */
    private String tempDesc;
    private String tempStartTime;
    private String tempData;
    private String humidityDesc;
    private String humidityStartTime;
    private String humidityData;
    private String alarmDesc;
    private String alarmStartTime;
    /**
     * lastReceiveTime, like the start times, is a String rather than a Date, unlike the Date
     * fields in the semen scrap classes.
     */
    private String lastReceiveTime;
    private String name;
    private String orgUid;
    private String parentId;
    private String parentName;
    private String parentType;
    private String sensorCode;
    private String sensorData;
    private String sensorDesc;
    private String sensorTypeCode;
    private String sensorTypeDesc;
    private String type;

    public String getTempDesc() {
        return tempDesc;
    }

    public void setTempDesc(String tempDesc) {
        this.tempDesc = tempDesc;
    }

    public String getTempStartTime() {
        return tempStartTime;
    }

    public void setTempStartTime(String tempStartTime) {
        this.tempStartTime = tempStartTime;
    }

    public String getTempData() {
        return tempData;
    }

    public void setTempData(String tempData) {
        this.tempData = tempData;
    }

    public String getHumidityDesc() {
        return humidityDesc;
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public String getHumidityStartTime() {
        return humidityStartTime;
    }

    public void setHumidityStartTime(String humidityStartTime) {
        this.humidityStartTime = humidityStartTime;
    }

    public String getHumidityData() {
        return humidityData;
    }

    public void setHumidityData(String humidityData) {
        this.humidityData = humidityData;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }

    public String getLastReceiveTime() {
        return lastReceiveTime;
    }

    public void setLastReceiveTime(String lastReceiveTime) {
        this.lastReceiveTime = lastReceiveTime;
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getSensorCode() {
        return sensorCode;
    }

    public void setSensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    public String getSensorData() {
        return sensorData;
    }

    public void setSensorData(String sensorData) {
        this.sensorData = sensorData;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alarmDesc);
        dest.writeString(this.alarmStartTime);
        dest.writeString(this.lastReceiveTime);
        dest.writeString(this.name);
        dest.writeString(this.orgUid);
        dest.writeString(this.parentId);
        dest.writeString(this.parentName);
        dest.writeString(this.parentType);
        dest.writeString(this.sensorCode);
        dest.writeString(this.sensorData);
        dest.writeString(this.sensorDesc);
        dest.writeString(this.sensorTypeCode);
        dest.writeString(this.sensorTypeDesc);
        dest.writeString(this.type);
        // The temperature and humidity fields go after type; the constructor reads them in the
        // same position.
        dest.writeString(this.tempDesc);
        dest.writeString(this.tempStartTime);
        dest.writeString(this.tempData);
        dest.writeString(this.humidityDesc);
        dest.writeString(this.humidityStartTime);
        dest.writeString(this.humidityData);
    }

    public SensorAlarmResult() {
    }

    /**
     * Reads the twenty Strings back in writeToParcel's order; leaving out one read would give each
     * later field the value meant for the field before it.
     */
    protected SensorAlarmResult(Parcel in) {
        this.alarmDesc = in.readString();
        this.alarmStartTime = in.readString();
        this.lastReceiveTime = in.readString();
        this.name = in.readString();
        this.orgUid = in.readString();
        this.parentId = in.readString();
        this.parentName = in.readString();
        this.parentType = in.readString();
        this.sensorCode = in.readString();
        this.sensorData = in.readString();
        this.sensorDesc = in.readString();
        this.sensorTypeCode = in.readString();
        this.sensorTypeDesc = in.readString();
        this.type = in.readString();
        // These six reads must stay after type to match the write side.
        this.tempDesc = in.readString();
        this.tempStartTime = in.readString();
        this.tempData = in.readString();
        this.humidityDesc = in.readString();
        this.humidityStartTime = in.readString();
        this.humidityData = in.readString();
    }

    /**
     * Android finds this public static final field by name to rebuild alarms from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<SensorAlarmResult> CREATOR = new Creator<SensorAlarmResult>() {
        @Override
        public SensorAlarmResult createFromParcel(Parcel source) {
            return new SensorAlarmResult(source);
        }

        @Override
        public SensorAlarmResult[] newArray(int size) {
            return new SensorAlarmResult[size];
        }
    };
}

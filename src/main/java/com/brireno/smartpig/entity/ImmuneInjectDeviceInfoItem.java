/*
 * Describes one injection device and its list of FreeInjectDeviceExecItem entries as a mutable
 * bean that Android can pass between components through Parcelable. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must always be changed together. Boxed Boolean and Integer fields go
 * through writeValue and readValue, which keep null. The item list goes through the typed-list
 * calls, which reuse the element class's own CREATOR.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImmuneInjectDeviceInfoItem implements Parcelable {

    private Boolean curStartClean;    //boolean，当前是否开机清洗
    private String injectStatus;   //String，注射设备状态
    private Integer injectedTimes;  //Integer，注射次数
    private Integer usedTimes;   //Integer，设备已使用次数
    private ArrayList<FreeInjectDeviceExecItem> execItemList;    //注射工单列表
    private Boolean lastShutdownClean; //boolean，上次关机是否清洗
    private String mainId;  //String，注射设备ID
    private Integer maxTimes;   //Integer，注射设备最大次数
    private String pressureValue;   //String，注射压力值
    private String uid; //String，注射设备唯一识别码
    private String deviceName;   //String，注射设备名称
    private String chipSn;  //芯片序列号
    private String manufacturer; //生产厂商
    private Integer gainTimes;  // 本次免疫注射次数
    private String xfStatus;  //注射设备状态
    /**
     * Starts as false only for objects built with the no-arg constructor; the Parcel constructor
     * overwrites it with whatever was written, which is null if setSelected(null) was called
     * before parcelling.
     */
    private Boolean selected = false;  // 选中
    private String startTime;
    private String endTime;

    public Boolean getCurStartClean() {
        return curStartClean;
    }

    public void setCurStartClean(Boolean curStartClean) {
        this.curStartClean = curStartClean;
    }

    public String getInjectStatus() {
        return injectStatus;
    }

    public void setInjectStatus(String injectStatus) {
        this.injectStatus = injectStatus;
    }

    public Integer getInjectedTimes() {
        return injectedTimes;
    }

    public void setInjectedTimes(Integer injectedTimes) {
        this.injectedTimes = injectedTimes;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

    public ArrayList<FreeInjectDeviceExecItem> getExecItemList() {
        return execItemList;
    }

    public void setExecItemList(ArrayList<FreeInjectDeviceExecItem> execItemList) {
        this.execItemList = execItemList;
    }

    public Boolean getLastShutdownClean() {
        return lastShutdownClean;
    }

    public void setLastShutdownClean(Boolean lastShutdownClean) {
        this.lastShutdownClean = lastShutdownClean;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public Integer getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(Integer maxTimes) {
        this.maxTimes = maxTimes;
    }

    public String getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(String pressureValue) {
        this.pressureValue = pressureValue;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getChipSn() {
        return chipSn;
    }

    public void setChipSn(String chipSn) {
        this.chipSn = chipSn;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public Integer getGainTimes() {
        return gainTimes;
    }

    public void setGainTimes(Integer gainTimes) {
        this.gainTimes = gainTimes;
    }

    public String getXfStatus() {
        return xfStatus;
    }

    public void setXfStatus(String xfStatus) {
        this.xfStatus = xfStatus;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    
    /**
     * Leaves every field null except selected, for callers that fill the object through setters.
     */
    public ImmuneInjectDeviceInfoItem() {};

    /**
     * Reads fields strictly in the order writeToParcel wrote them. A parcel carries no field
     * names, so one extra, missing or reordered read shifts every later value into the wrong field
     * or makes a cast fail.
     */
    protected ImmuneInjectDeviceInfoItem(Parcel in) {
        // readValue returns the boxed value, or null if null was written, and the cast assumes
        // this slot held a Boolean.
        curStartClean = (Boolean) in.readValue(Boolean.class.getClassLoader());
        injectStatus = in.readString();
        injectedTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        usedTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList builds each element with FreeInjectDeviceExecItem.CREATOR and
        // returns null when a null list was written, so execItemList stays null rather than
        // becoming empty.
        execItemList = in.createTypedArrayList(FreeInjectDeviceExecItem.CREATOR);
        lastShutdownClean = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mainId = in.readString();
        maxTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        pressureValue = in.readString();
        uid = in.readString();
        deviceName = in.readString();
        chipSn = in.readString();
        manufacturer = in.readString();
        gainTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        xfStatus = in.readString();
        selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        startTime = in.readString();
        endTime = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null Boolean and Integer fields survive the
        // round trip instead of being unboxed.
        dest.writeValue(curStartClean);
        dest.writeString(injectStatus);
        dest.writeValue(injectedTimes);
        dest.writeValue(usedTimes);
        // writeTypedList writes a -1 length for a null list and otherwise each element's own
        // writeToParcel output, so the layout of this slot depends on FreeInjectDeviceExecItem.
        dest.writeTypedList(execItemList);
        dest.writeValue(lastShutdownClean);
        dest.writeString(mainId);
        dest.writeValue(maxTimes);
        dest.writeString(pressureValue);
        dest.writeString(uid);
        dest.writeString(deviceName);
        dest.writeString(chipSn);
        dest.writeString(manufacturer);
        dest.writeValue(gainTimes);
        dest.writeString(xfStatus);
        dest.writeValue(selected);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling. createFromParcel hands the
     * parcel to the protected constructor, and newArray allocates arrays for parcelled arrays of
     * this type.
     */
    public static final Creator<ImmuneInjectDeviceInfoItem> CREATOR = new Creator<ImmuneInjectDeviceInfoItem>() {
        @Override
        public ImmuneInjectDeviceInfoItem createFromParcel(Parcel in) {
            return new ImmuneInjectDeviceInfoItem(in);
        }

        @Override
        public ImmuneInjectDeviceInfoItem[] newArray(int size) {
            return new ImmuneInjectDeviceInfoItem[size];
        }
    };

    @Override
    public String toString() {
        // Prints every field, calls toString on each entry of execItemList, and shows null fields
        // as the word null.
        return "ImmuneInjectDeviceInfoItem{" +
                "curStartClean=" + curStartClean +
                ", injectStatus='" + injectStatus + '\'' +
                ", injectedTimes=" + injectedTimes +
                ", usedTimes=" + usedTimes +
                ", execItemList=" + execItemList +
                ", lastShutdownClean=" + lastShutdownClean +
                ", mainId='" + mainId + '\'' +
                ", maxTimes=" + maxTimes +
                ", pressureValue='" + pressureValue + '\'' +
                ", uid='" + uid + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", chipSn='" + chipSn + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", gainTimes=" + gainTimes +
                ", xfStatus='" + xfStatus + '\'' +
                ", selected=" + selected +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}

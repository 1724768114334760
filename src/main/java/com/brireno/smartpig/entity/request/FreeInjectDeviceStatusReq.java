/*
 * Plain mutable holder for one device status report: each of its nine fields has a getter and
 * setter that read or assign it directly, with no validation, defaults or copying, so every field
 * stays null until set and toString prints all of them.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class FreeInjectDeviceStatusReq {

    /**
     * Free-form string; nothing in this class limits which values it may take.
     */
    private String type;
    private String mainId;
    private String deviceId;
    /**
     * 芯片SN
     */
    private String chipSn;
    /**
     * 生产厂家
     */
    private String manufacturer;
    /**
     * 当前开始工作是否清仓
     */
    private Boolean curStartClean;
    /**
     * 上次关机是否清仓
     */
    private Boolean lastShutdownClean;
    /**
     * 已注射次数
     */
    private Integer injectedTimes;

    /**
     * Kept as the List interface, so any List implementation can be set; the setter stores the
     * caller's reference, so later edits to that list show through this object.
     */
    private List<String> contentList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    /**
     * Returns the boxed Boolean, which is null when never set, so unboxing it in an if test would
     * throw NullPointerException.
     */
    public Boolean getCurStartClean() {
        return curStartClean;
    }

    public void setCurStartClean(Boolean curStartClean) {
        this.curStartClean = curStartClean;
    }

    public Boolean getLastShutdownClean() {
        return lastShutdownClean;
    }

    public void setLastShutdownClean(Boolean lastShutdownClean) {
        this.lastShutdownClean = lastShutdownClean;
    }

    public Integer getInjectedTimes() {
        return injectedTimes;
    }

    public void setInjectedTimes(Integer injectedTimes) {
        this.injectedTimes = injectedTimes;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    @Override
    public String toString() {
        // Lists all fields, printing unset ones as the word null and contentList through its own
        // toString.
        return "FreeInjectDeviceStatusReq{" +
                "type='" + type + '\'' +
                ", mainId='" + mainId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", chipSn='" + chipSn + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", curStartClean=" + curStartClean +
                ", lastShutdownClean=" + lastShutdownClean +
                ", injectedTimes=" + injectedTimes +
                ", contentList=" + contentList +
                '}';
    }
}

/*
 * Stores one device's state. It has a mainId, a name, type and deviceType strings, a chip serial,
 * a manufacturer, a pressure string, flags for current-start and last-shutdown cleaning, and max,
 * gained and used counts. It only keeps values and renders them in toString. Unlike
 * FreeInjectDeviceReq it is not Parcelable, and it adds mainId and type.
 */
package com.brireno.smartpig.entity.request;

public class FreeInjectDeviceInfoReq {

    private String mainId;

    private String deviceName;
    /**
     * The two clean flags are Boolean objects, so each can be null as well as true or false. Code
     * that unboxes them must handle the null case.
     */
    private Boolean curStartClean;
    private Boolean lastShutdownClean;
    /**
     * Pressure is kept as a String, not a number, so no parsing or range check happens here.
     */
    private String pressureValue;
    /**
     * maxTimes, gainTimes and usedTimes are Integers that stay null until set. The class enforces
     * no relation among them.
     */
    private Integer maxTimes;
    private String chipSn;
    private String manufacturer;
    private Integer gainTimes;
    private Integer usedTimes;
    private String type; //设备类型和品牌
    private String  deviceType; //与type的item相同

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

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

    public String getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(String pressureValue) {
        this.pressureValue = pressureValue;
    }

    public Integer getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(Integer maxTimes) {
        this.maxTimes = maxTimes;
    }

    public String getChipSn() {
        return chipSn;
    }

    public void setChipSn(String chipSn) {
        this.chipSn = chipSn;
    }

    public Integer getGainTimes() {
        return gainTimes;
    }

    public void setGainTimes(Integer gainTimes) {
        this.gainTimes = gainTimes;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Prints all twelve fields. String fields are wrapped in single quotes and boxed ones are not,
     * so a null string shows as 'null' while a null Integer or Boolean shows as null.
     */
    @Override
    public String toString() {
        return "FreeInjectDeviceInfoReq{" +
                "mainId='" + mainId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", curStartClean=" + curStartClean +
                ", lastShutdownClean=" + lastShutdownClean +
                ", pressureValue='" + pressureValue + '\'' +
                ", maxTimes=" + maxTimes +
                ", chipSn='" + chipSn + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", gainTimes=" + gainTimes +
                ", usedTimes=" + usedTimes +
                ", type='" + type + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}

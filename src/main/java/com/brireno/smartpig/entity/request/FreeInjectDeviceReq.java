/*
 * Holds one injection device's name, type, chip serial, manufacturer, pressure string, two clean
 * flags, and max, gained and used counts, and sends them through an Android Parcel. writeToParcel
 * emits the ten fields in a fixed order, and the Parcel constructor reads them back in exactly
 * that order. CREATOR is the hook Android uses to rebuild instances, and arrays of them, from a
 * Parcel.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FreeInjectDeviceReq implements Parcelable {
    private String deviceName;
    private Boolean curStartClean;
    private Boolean lastShutdownClean;
    private Integer maxTimes;
    private Integer gainTimes;
    private String pressureValue;
    private String chipSn;
    private Integer usedTimes;
    private String deviceType;
    private String manufacturer;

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

    public Integer getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(Integer maxTimes) {
        this.maxTimes = maxTimes;
    }

    public Integer getGainTimes() {
        return gainTimes;
    }

    public void setGainTimes(Integer gainTimes) {
        this.gainTimes = gainTimes;
    }

    public String getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(String pressureValue) {
        this.pressureValue = pressureValue;
    }

    public String getChipSn() {
        return chipSn;
    }

    public void setChipSn(String chipSn) {
        this.chipSn = chipSn;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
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
     * Returns 0 because none of the written values are file descriptors, so no content flags
     * apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString and boxed fields through writeValue, which records a null
     * marker. That way null Booleans and Integers come back as null instead of a primitive
     * default. A new field must be appended here and read at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceName);
        dest.writeValue(this.curStartClean);
        dest.writeValue(this.lastShutdownClean);
        dest.writeValue(this.maxTimes);
        dest.writeValue(this.gainTimes);
        dest.writeString(this.pressureValue);
        dest.writeString(this.chipSn);
        dest.writeValue(this.usedTimes);
        dest.writeString(this.deviceType);
        dest.writeString(this.manufacturer);
    }

    /**
     * Public no-argument constructor for building an instance by hand; every field starts null.
     */
    public FreeInjectDeviceReq() {
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them, and each cast matches the type
     * written at that slot. readValue returns null wherever null was written, so unset boxed
     * fields stay unset. Swapping any two reads shifts later values into the wrong fields or fails
     * a cast.
     */
    protected FreeInjectDeviceReq(Parcel in) {
        this.deviceName = in.readString();
        this.curStartClean = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.lastShutdownClean = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.maxTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gainTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pressureValue = in.readString();
        this.chipSn = in.readString();
        this.usedTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deviceType = in.readString();
        this.manufacturer = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor. newArray only allocates an array of
     * the requested size with null slots.
     */
    public static final Parcelable.Creator<FreeInjectDeviceReq> CREATOR = new Parcelable.Creator<FreeInjectDeviceReq>() {
        @Override
        public FreeInjectDeviceReq createFromParcel(Parcel source) {
            return new FreeInjectDeviceReq(source);
        }

        @Override
        public FreeInjectDeviceReq[] newArray(int size) {
            return new FreeInjectDeviceReq[size];
        }
    };

    @Override
    public String toString() {
        return "FreeInjectDeviceReq{" +
                "deviceName='" + deviceName + '\'' +
                ", curStartClean=" + curStartClean +
                ", lastShutdownClean=" + lastShutdownClean +
                ", maxTimes=" + maxTimes +
                ", gainTimes=" + gainTimes +
                ", pressureValue='" + pressureValue + '\'' +
                ", chipSn='" + chipSn + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", usedTimes=" + usedTimes +
                ", deviceType=" + deviceType +
                '}';
    }
}

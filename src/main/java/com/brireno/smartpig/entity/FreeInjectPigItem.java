/*
 * Carries one free-inject pig record as a Parcelable: its status, two usage counts, a time range,
 * and nested lists of device info items and pig detail items. writeToParcel writes the fields in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in that order and
 * uses each element type's own CREATOR to rebuild the nested lists. The boxed counts use
 * writeValue and readValue, so a null count stays null. Unlike FreeInjectItem there is no
 * readFromParcel, so the constructor is the only reader.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FreeInjectPigItem implements Parcelable {
    private String createMan;

    private String createManId;

    /**
     * This list is parceled with writeTypedList, so ImmuneInjectDeviceInfoItem must itself be
     * Parcelable with a CREATOR. A null list is written as -1 and createTypedArrayList returns
     * null for it, so null stays null and an empty list stays empty.
     */
    private ArrayList<ImmuneInjectDeviceInfoItem> deviceInfoItemList;

    private String injectDate;

    private String injectStatus;

    private String injectStatusDesc;

    private String mainId;

    /**
     * realTotalTimes and usedTimes are boxed, so an absent count parcels as null rather than 0.
     */
    private Integer realTotalTimes;

    private Integer usedTimes;

    private String injectionNo;

    private String endTime;

    private String startTime;

    private ArrayList<ImmuneInjectPigDetailItem> detailItemList;

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getCreateManId() {
        return createManId;
    }

    public void setCreateManId(String createManId) {
        this.createManId = createManId;
    }

    public ArrayList<ImmuneInjectDeviceInfoItem> getDeviceInfoItemList() {
        return deviceInfoItemList;
    }

    public void setDeviceInfoItemList(ArrayList<ImmuneInjectDeviceInfoItem> deviceInfoItemList) {
        this.deviceInfoItemList = deviceInfoItemList;
    }

    public String getInjectDate() {
        return injectDate;
    }

    public void setInjectDate(String injectDate) {
        this.injectDate = injectDate;
    }

    public String getInjectStatus() {
        return injectStatus;
    }

    public void setInjectStatus(String injectStatus) {
        this.injectStatus = injectStatus;
    }

    public String getInjectStatusDesc() {
        return injectStatusDesc;
    }

    public void setInjectStatusDesc(String injectStatusDesc) {
        this.injectStatusDesc = injectStatusDesc;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public Integer getRealTotalTimes() {
        return realTotalTimes;
    }

    public void setRealTotalTimes(Integer realTotalTimes) {
        this.realTotalTimes = realTotalTimes;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

    public String getInjectionNo() {
        return injectionNo;
    }

    public void setInjectionNo(String injectionNo) {
        this.injectionNo = injectionNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public ArrayList<ImmuneInjectPigDetailItem> getDetailItemList() {
        return detailItemList;
    }

    public void setDetailItemList(ArrayList<ImmuneInjectPigDetailItem> detailItemList) {
        this.detailItemList = detailItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout: two strings, the device list, five strings, the two counts,
     * three strings, and the detail list last. The constructor must read in exactly this sequence,
     * or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createMan);
        dest.writeString(this.createManId);
        // writeTypedList writes each element through its own writeToParcel without recording a
        // class name. That is why the reader must supply the element type's CREATOR.
        dest.writeTypedList(this.deviceInfoItemList);
        dest.writeString(this.injectDate);
        dest.writeString(this.injectStatus);
        dest.writeString(this.injectStatusDesc);
        dest.writeString(this.mainId);
        dest.writeValue(this.realTotalTimes);
        dest.writeValue(this.usedTimes);
        dest.writeString(this.injectionNo);
        dest.writeString(this.endTime);
        dest.writeString(this.startTime);
        dest.writeTypedList(this.detailItemList);
    }

    public FreeInjectPigItem() {
    }

    /**
     * Reads back in the same order as writeToParcel. createTypedArrayList builds a new ArrayList
     * through the element type's CREATOR.
     */
    protected FreeInjectPigItem(Parcel in) {
        this.createMan = in.readString();
        this.createManId = in.readString();
        this.deviceInfoItemList = in.createTypedArrayList(ImmuneInjectDeviceInfoItem.CREATOR);
        this.injectDate = in.readString();
        this.injectStatus = in.readString();
        this.injectStatusDesc = in.readString();
        this.mainId = in.readString();
        this.realTotalTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.usedTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.injectionNo = in.readString();
        this.endTime = in.readString();
        this.startTime = in.readString();
        this.detailItemList = in.createTypedArrayList(ImmuneInjectPigDetailItem.CREATOR);
    }

    /**
     * The Android runtime looks up this field to unmarshal the type, and createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<FreeInjectPigItem> CREATOR = new Creator<FreeInjectPigItem>() {
        @Override
        public FreeInjectPigItem createFromParcel(Parcel source) {
            return new FreeInjectPigItem(source);
        }

        @Override
        public FreeInjectPigItem[] newArray(int size) {
            return new FreeInjectPigItem[size];
        }
    };
}

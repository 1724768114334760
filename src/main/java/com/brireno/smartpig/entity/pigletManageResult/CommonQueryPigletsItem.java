/*
 * Holds one piglet record of thirteen fields, two ints and eleven strings, with plain getters and
 * setters, and lets it cross Android component or process boundaries as a Parcelable.
 * writeToParcel flattens the fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two methods therefore form one contract and
 * must change together.
 */
package com.brireno.smartpig.entity.pigletManageResult;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonQueryPigletsItem implements Parcelable{

    /**
     * ageDay and dayAge are separate ints, each parceled on its own; a record that sets only one
     * keeps the other at the int default 0.
     */
    private int ageDay;
    private int dayAge;
    private String batchCode;
    private String batchId;
    private String earnock;
    private String electronicEarnock;
    private String houseId;
    private String houseName;
    private String pigletId;
    private String status;
    private String unitId;
    private String unitName;
    private String uid;

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public int getDayAge() {
        return dayAge;
    }

    public void setDayAge(int dayAge) {
        this.dayAge = dayAge;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * The no-arg constructor leaves every field at its default, 0 for the two ints and null for
     * the strings, so callers fill the record through the setters.
     */
    public CommonQueryPigletsItem() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the two ints first, then the strings in field-declaration order,
        // which differs from the getter order above. The Parcel constructor depends on this exact
        // sequence, so a new field must go into the same slot in both methods.
        dest.writeInt(this.ageDay);
        dest.writeInt(this.dayAge);
        // writeString accepts null, so an unset string field is written as null and read back as
        // null.
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.earnock);
        dest.writeString(this.electronicEarnock);
        dest.writeString(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.pigletId);
        dest.writeString(this.status);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeString(this.uid);
    }

    /**
     * Reads the values back strictly in the order writeToParcel wrote them. A Parcel carries no
     * field names, so reading a string where an int was written, or skipping one value, shifts
     * every later field onto the wrong value.
     */
    protected CommonQueryPigletsItem(Parcel in) {
        this.ageDay = in.readInt();
        this.dayAge = in.readInt();
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.earnock = in.readString();
        this.electronicEarnock = in.readString();
        this.houseId = in.readString();
        this.houseName = in.readString();
        this.pigletId = in.readString();
        this.status = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.uid = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when it unparcels, so the
     * name and modifiers must stay. createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<CommonQueryPigletsItem> CREATOR = new Creator<CommonQueryPigletsItem>() {
        @Override
        public CommonQueryPigletsItem createFromParcel(Parcel source) {
            return new CommonQueryPigletsItem(source);
        }

        @Override
        public CommonQueryPigletsItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new CommonQueryPigletsItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no field holds a file descriptor that needs special handling.
        return 0;
    }
}

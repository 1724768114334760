/*
 * Holds one sale batch (age in days, code, id, type, birth date, quantity) together with its list
 * of house-unit herd entries, and can be packed into an Android Parcel to move between components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. CREATOR is
 * the hook the platform calls to rebuild instances.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SalePigBatchHouseUnitHerdsInfo implements Parcelable {
    
    /**
     * Primitive ints: an instance built with the no-arg constructor reports 0 here until a setter
     * runs, not null.
     */
    private int ageDay;
    private String batchCode;
    private String batchId;
    private String batchType;
    private String birthDate;
    private int quantity;
    /**
     * Nested entries. Its element type supplies its own CREATOR, which the Parcel constructor
     * needs in order to rebuild the list.
     */
    private ArrayList<HouseUnitHerdsInfo> housetList;

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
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

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public ArrayList<HouseUnitHerdsInfo> getHousetList() {
        return housetList;
    }

    public void setHousetList(ArrayList<HouseUnitHerdsInfo> housetList) {
        this.housetList = housetList;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Order written: ageDay, batchCode, batchId, batchType, birthDate, quantity, housetList. The
     * Parcel constructor reads fields back by position only, so reordering or adding a field on
     * one side alone shifts every later read.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ageDay);
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.batchType);
        dest.writeString(this.birthDate);
        dest.writeInt(this.quantity);
        // writeTypedList records a null list as length -1 and a null element as a 0 marker.
        // createTypedArrayList turns these back into a null list and a null slot.
        dest.writeTypedList(this.housetList);
    }

    public SalePigBatchHouseUnitHerdsInfo() {
    }

    /**
     * Mirror of writeToParcel. Reads must follow the exact same sequence and types.
     */
    protected SalePigBatchHouseUnitHerdsInfo(Parcel in) {
        this.ageDay = in.readInt();
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.batchType = in.readString();
        this.birthDate = in.readString();
        this.quantity = in.readInt();
        this.housetList = in.createTypedArrayList(HouseUnitHerdsInfo.CREATOR);
    }

    public static final Creator<SalePigBatchHouseUnitHerdsInfo> CREATOR = new Creator<SalePigBatchHouseUnitHerdsInfo>() {
        @Override public SalePigBatchHouseUnitHerdsInfo createFromParcel(Parcel source) {
            return new SalePigBatchHouseUnitHerdsInfo(source);
        }

        @Override public SalePigBatchHouseUnitHerdsInfo[] newArray(int size) {
            return new SalePigBatchHouseUnitHerdsInfo[size];
        }
    };
}

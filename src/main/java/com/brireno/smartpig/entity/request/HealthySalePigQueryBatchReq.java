/*
 * Holds farm and house ids, a health care date, a batch code and two string lists, and implements
 * Android's Parcelable so the object can be flattened into a Parcel and rebuilt from one.
 * writeToParcel writes the six fields in a fixed order and the Parcel constructor reads them back
 * in that same order; CREATOR is the entry point Android uses to call that constructor. Adding,
 * removing or reordering a field means changing both methods together, or values land in the wrong
 * fields. The public no-argument constructor is the path for building a request through its
 * setters instead.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class HealthySalePigQueryBatchReq implements Parcelable {
    private String farmId;
    private String houseId;
    private List<String> batchTypeList;
    private List<String> unitIds;
    private String healthCareDate;
    private String batchCode;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

    public void setHealthCareDate(String healthCareDate) {
        this.healthCareDate = healthCareDate;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors, which matches
        // the strings and string lists written here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly,
        // because a Parcel is read sequentially with no field names.
        dest.writeString(this.farmId);
        dest.writeString(this.houseId);
        // writeStringList accepts a null list, and createStringArrayList on the read side then
        // yields null, so an unset list survives the round trip as null.
        dest.writeStringList(this.batchTypeList);
        dest.writeStringList(this.unitIds);
        dest.writeString(this.healthCareDate);
        dest.writeString(this.batchCode);
    }

    public HealthySalePigQueryBatchReq() {
    }

    /**
     * Rebuilds the object by reading each value in the order writeToParcel wrote it; it is
     * protected so outside code goes through CREATOR.
     */
    protected HealthySalePigQueryBatchReq(Parcel in) {
        this.farmId = in.readString();
        this.houseId = in.readString();
        // createStringArrayList returns a new list, so the rebuilt object never shares a list
        // instance with the one that was written.
        this.batchTypeList = in.createStringArrayList();
        this.unitIds = in.createStringArrayList();
        this.healthCareDate = in.readString();
        this.batchCode = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling, so it must keep
     * this name and stay static and final.
     */
    public static final Creator<HealthySalePigQueryBatchReq> CREATOR = new Creator<HealthySalePigQueryBatchReq>() {
        @Override
        public HealthySalePigQueryBatchReq createFromParcel(Parcel source) {
            return new HealthySalePigQueryBatchReq(source);
        }

        @Override
        public HealthySalePigQueryBatchReq[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for Android to fill
            // when reading arrays of this type.
            return new HealthySalePigQueryBatchReq[size];
        }
    };
}

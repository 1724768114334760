/*
 * Parcelable filter for health-care batch codes, covering farm, batch code, health-care date,
 * house, pig types and unit ids. Unlike GestationPostiveEarnockPageReq, it does not extend
 * PageRequest, so no paging state is written. writeToParcel and the Parcel constructor share one
 * field order, and CREATOR uses that constructor when unmarshalling.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HealthCareBatchCodePageReq implements Parcelable {
    private String farmId;
    private String batchCode;
    private String healthCareDate;
    private String houseId;
    private ArrayList<String> pigTypes;
    private ArrayList<String> unitIds;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHealthCareDate() {
        return healthCareDate;
    }

    public void setHealthCareDate(String healthCareDate) {
        this.healthCareDate = healthCareDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public ArrayList<String> getPigTypes() {
        return pigTypes;
    }

    public void setPigTypes(ArrayList<String> pigTypes) {
        this.pigTypes = pigTypes;
    }

    public ArrayList<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(ArrayList<String> unitIds) {
        this.unitIds = unitIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // The write order starts with batchCode rather than following the declaration order; the
        // Parcel constructor reads in this same order, and the two must stay aligned.
        parcel.writeString(batchCode);
        parcel.writeString(farmId);
        parcel.writeString(healthCareDate);
        parcel.writeString(houseId);
        // Null lists are written as length -1 and read back as null by createStringArrayList.
        parcel.writeStringList(pigTypes);
        parcel.writeStringList(unitIds);
    }

    /**
     * Used for normal construction; all fields start null until set.
     */
    public HealthCareBatchCodePageReq() {
    }

    /**
     * Reads batchCode, farmId, healthCareDate, houseId, pigTypes and then unitIds, exactly
     * matching writeToParcel.
     */
    protected HealthCareBatchCodePageReq(Parcel parcel) {
        batchCode = parcel.readString();
        farmId = parcel.readString();
        healthCareDate = parcel.readString();
        houseId = parcel.readString();
        pigTypes = parcel.createStringArrayList();
        unitIds = parcel.createStringArrayList();
    }

    /**
     * Creator here resolves to Parcelable.Creator through the implemented interface; Android finds
     * this field by its name.
     */
    public static final Creator<HealthCareBatchCodePageReq> CREATOR = new Creator<HealthCareBatchCodePageReq>() {
        @Override
        public HealthCareBatchCodePageReq createFromParcel(Parcel source) {
            return new HealthCareBatchCodePageReq(source);
        }

        @Override
        public HealthCareBatchCodePageReq[] newArray(int size) {
            // Returns an array of nulls that the framework fills in.
            return new HealthCareBatchCodePageReq[size];
        }
    };
}

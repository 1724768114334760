/*
 * Carries the search filters for a paged lookup: batch, earnock, farm, house, date, pig types and
 * unit ids, and can be flattened into an Android Parcel. writeToParcel and the Parcel constructor
 * walk the same ten fields in the same order, and CREATOR connects them for Android. Only the
 * fields declared in this class go into the Parcel; nothing here writes or reads PageRequest
 * state.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PageRequest;

import java.util.ArrayList;

public class HealthcareEarPageReq extends PageRequest implements Parcelable {
    private String batchCode;
    private String batchId;
    private String earnock;
    private String farmId;
    /**
     * Integer list parceled with writeList and readList, unlike the two string lists, which
     * changes how a null value comes back (see the constructor).
     */
    private ArrayList<Integer> fpars;
    private String healthCareDate;
    private String houseId;
    private String searchRedisKey;
    private ArrayList<String> pigTypes;
    private ArrayList<String> unitIds;

    public String getSearchRedisKey() {
        return searchRedisKey;
    }

    public void setSearchRedisKey(String searchRedisKey) {
        this.searchRedisKey = searchRedisKey;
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

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public ArrayList<Integer> getFpars() {
        return fpars;
    }

    public void setFpars(ArrayList<Integer> fpars) {
        this.fpars = fpars;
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

    public String getHealthCareDate() {
        return healthCareDate;
    }

    public void setHealthCareDate(String healthCareDate) {
        this.healthCareDate = healthCareDate;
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
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: four strings, the Integer list, three strings, then two
        // string lists. Any new field must take the same slot in the constructor.
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.earnock);
        dest.writeString(this.farmId);
        // Each Integer is written as a tagged value; a null list is written as a length of -1.
        dest.writeList(this.fpars);
        dest.writeString(this.healthCareDate);
        dest.writeString(this.houseId);
        dest.writeString(this.searchRedisKey);
        dest.writeStringList(this.pigTypes);
        dest.writeStringList(this.unitIds);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg constructor.
     */
    public HealthcareEarPageReq() {
    }

    protected HealthcareEarPageReq(Parcel in) {
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.earnock = in.readString();
        this.farmId = in.readString();
        // readList appends into the list it is given and reads nothing for a length of -1, so a
        // null fpars comes back as an empty list rather than null.
        this.fpars = new ArrayList<Integer>();
        in.readList(this.fpars, Integer.class.getClassLoader());
        this.healthCareDate = in.readString();
        this.houseId = in.readString();
        this.searchRedisKey = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so pigTypes and
        // unitIds keep their null state across the round trip.
        this.pigTypes = in.createStringArrayList();
        this.unitIds = in.createStringArrayList();
    }

    public static final Parcelable.Creator<HealthcareEarPageReq> CREATOR = new Parcelable.Creator<HealthcareEarPageReq>() {
        @Override
        public HealthcareEarPageReq createFromParcel(Parcel source) {
            return new HealthcareEarPageReq(source);
        }

        @Override
        public HealthcareEarPageReq[] newArray(int size) {
            return new HealthcareEarPageReq[size];
        }
    };
}

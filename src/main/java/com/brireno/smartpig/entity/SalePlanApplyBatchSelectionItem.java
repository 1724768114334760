/*
 * Holds one batch row (age in days, batch code, batch id, birth date and herd count) and moves it
 * across an Android Parcel. writeToParcel fixes the order of the values. The Parcel constructor,
 * used by CREATOR, and readFromParcel both read the values back in that same order, so all three
 * must change together. Boxed Integer fields go through writeValue/readValue so that a null
 * survives the round trip.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SalePlanApplyBatchSelectionItem implements Parcelable {
    /**
     * Integer rather than int, so an absent age stays null instead of becoming 0; herds works the
     * same way.
     */
    private Integer ageDay;
    private String batchCode;
    private String batchId;
    private String birthDate;
    private Integer herds;

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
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

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public Integer getHerds() {
        return herds;
    }

    public void setHerds(Integer herds) {
        this.herds = herds;
    }

    /**
     * The order is ageDay, batchCode, batchId, birthDate, herds. writeValue prefixes a type tag,
     * so a null Integer is written as a null marker and restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ageDay);
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.birthDate);
        dest.writeValue(this.herds);
    }

    /**
     * Refills an existing instance in place. Reading out of the written order would, for example,
     * put the batchId string into batchCode.
     */
    public void readFromParcel(Parcel source) {
        this.ageDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.batchCode = source.readString();
        this.batchId = source.readString();
        this.birthDate = source.readString();
        this.herds = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public SalePlanApplyBatchSelectionItem() {
    }

    protected SalePlanApplyBatchSelectionItem(Parcel in) {
        this.ageDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.birthDate = in.readString();
        this.herds = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<SalePlanApplyBatchSelectionItem> CREATOR = new Parcelable.Creator<SalePlanApplyBatchSelectionItem>() {
        @Override
        public SalePlanApplyBatchSelectionItem createFromParcel(Parcel source) {
            return new SalePlanApplyBatchSelectionItem(source);
        }

        @Override
        public SalePlanApplyBatchSelectionItem[] newArray(int size) {
            return new SalePlanApplyBatchSelectionItem[size];
        }
    };
}

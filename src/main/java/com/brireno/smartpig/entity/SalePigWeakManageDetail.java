/*
 * Describes one batch's weak-pig record: age in days, batch code, creation time, farm name, herd
 * size, minimum weight, a percentage kept as text, weak date and weak count. It is Parcelable and
 * mixes two encodings: writeValue for boxed numbers and writeString for strings. writeToParcel,
 * readFromParcel and the Parcel constructor must stay in the same sequence.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SalePigWeakManageDetail implements Parcelable {
    
    /**
     * All numbers are boxed, so each may be null. Unboxing an absent value into a primitive
     * throws.
     */
    private Integer ageDay;
    private String batchCode;
    private String createTime;
    private String farmName;
    private Integer herdQuantity;
    private Double minWeight;
    /**
     * Kept as a String and never computed here from weakQuantity and herdQuantity. For example, 5
     * weak out of 100 does not set this to any value automatically.
     */
    private String percentage;
    private String weakDate;
    private Integer weakQuantity;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public Integer getHerdQuantity() {
        return herdQuantity;
    }

    public void setHerdQuantity(Integer herdQuantity) {
        this.herdQuantity = herdQuantity;
    }

    public Double getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(Double minWeight) {
        this.minWeight = minWeight;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getWeakDate() {
        return weakDate;
    }

    public void setWeakDate(String weakDate) {
        this.weakDate = weakDate;
    }

    public Integer getWeakQuantity() {
        return weakQuantity;
    }

    public void setWeakQuantity(Integer weakQuantity) {
        this.weakQuantity = weakQuantity;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Encoding per field: Integer and Double use writeValue, which adds a type tag and allows
     * null, while Strings use writeString. A reader must use the matching call at each position,
     * or later fields read garbage.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        // Position 1 of 9. Adding a field means inserting it at the same position in
        // writeToParcel, readFromParcel and the Parcel constructor.
        dest.writeValue(this.ageDay);
        dest.writeString(this.batchCode);
        dest.writeString(this.createTime);
        dest.writeString(this.farmName);
        dest.writeValue(this.herdQuantity);
        dest.writeValue(this.minWeight);
        dest.writeString(this.percentage);
        dest.writeString(this.weakDate);
        dest.writeValue(this.weakQuantity);
    }

    /**
     * Refills this existing object from a parcel positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.ageDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.batchCode = source.readString();
        this.createTime = source.readString();
        this.farmName = source.readString();
        this.herdQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
        // A null minWeight written by writeValue reads back as null, not 0.0.
        this.minWeight = (Double) source.readValue(Double.class.getClassLoader());
        this.percentage = source.readString();
        this.weakDate = source.readString();
        this.weakQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public SalePigWeakManageDetail() {
    }

    /**
     * Same sequence as readFromParcel, used by CREATOR when the platform rebuilds the object.
     */
    protected SalePigWeakManageDetail(Parcel in) {
        this.ageDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.batchCode = in.readString();
        this.createTime = in.readString();
        this.farmName = in.readString();
        this.herdQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.percentage = in.readString();
        this.weakDate = in.readString();
        this.weakQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<SalePigWeakManageDetail> CREATOR =
        new Parcelable.Creator<SalePigWeakManageDetail>() {
            @Override public SalePigWeakManageDetail createFromParcel(Parcel source) {
                return new SalePigWeakManageDetail(source);
            }

            @Override public SalePigWeakManageDetail[] newArray(int size) {
                return new SalePigWeakManageDetail[size];
            }
        };
}

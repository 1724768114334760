/*
 * Holds one management-detail entry: an age in days, a minimum weight, a percentage text, a date
 * text and a quantity. It flattens itself to a Parcel, and WeekToDetailItem nests it through
 * writeParcelable. The numbers are boxed and go through writeValue so that null values are kept,
 * while the two text fields use writeString. The Parcel constructor and readFromParcel read the
 * same five values in write order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WeeksToManageDetailItem implements Parcelable {
    private Integer ageDay;
    private Double minWeight;
    /**
     * The percentage is kept as text, so no parsing or rounding happens in this class.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is Integer, Double, String, String, Integer, and both readers follow it.
        // writeValue's type tag lets a null number come back as null.
        dest.writeValue(this.ageDay);
        dest.writeValue(this.minWeight);
        dest.writeString(this.percentage);
        dest.writeString(this.weakDate);
        dest.writeValue(this.weakQuantity);
    }

    /**
     * Overwrites all five fields of this instance, starting from the Parcel's current position.
     */
    public void readFromParcel(Parcel source) {
        this.ageDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.minWeight = (Double) source.readValue(Double.class.getClassLoader());
        this.percentage = source.readString();
        this.weakDate = source.readString();
        this.weakQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public WeeksToManageDetailItem() {
    }

    /**
     * Used by CREATOR. Any change to the field order here must also be made in readFromParcel and
     * writeToParcel.
     */
    protected WeeksToManageDetailItem(Parcel in) {
        this.ageDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.percentage = in.readString();
        this.weakDate = in.readString();
        this.weakQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * WeekToDetailItem's readParcelable finds this CREATOR through the class name stored with the
     * object, so the field must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<WeeksToManageDetailItem> CREATOR = new Parcelable.Creator<WeeksToManageDetailItem>() {
        @Override
        public WeeksToManageDetailItem createFromParcel(Parcel source) {
            return new WeeksToManageDetailItem(source);
        }

        @Override
        public WeeksToManageDetailItem[] newArray(int size) {
            return new WeeksToManageDetailItem[size];
        }
    };
}

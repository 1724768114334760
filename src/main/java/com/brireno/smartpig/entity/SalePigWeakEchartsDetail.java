/*
 * Holds the figures behind a chart: a week count, left-axis maximum quantity, a quantity,
 * right-axis maximum weight, and a list of per-week items. It is Parcelable, using writeValue for
 * the boxed numbers so nulls survive. writeToParcel, readFromParcel and the Parcel constructor all
 * walk the fields in one shared order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SalePigWeakEchartsDetail implements Parcelable {
    
    /**
     * Boxed types allow null, and writeValue and readValue carry that null through a parcel.
     */
    private Integer ageDayWeeks;
    private Integer leftMaxQuantity;
    private Integer quantityB;
    private Double rightMaxWeight;
    /**
     * After a parcel round trip this is never null. A null list is written with length -1, and
     * readList then adds nothing to the fresh list, so it comes back empty.
     */
    private ArrayList<WeekToDetailItem> weekToDetailItems;

    public Integer getAgeDayWeeks() {
        return ageDayWeeks;
    }

    public void setAgeDayWeeks(Integer ageDayWeeks) {
        this.ageDayWeeks = ageDayWeeks;
    }

    public Integer getLeftMaxQuantity() {
        return leftMaxQuantity;
    }

    public void setLeftMaxQuantity(Integer leftMaxQuantity) {
        this.leftMaxQuantity = leftMaxQuantity;
    }

    public Integer getQuantityB() {
        return quantityB;
    }

    public void setQuantityB(Integer quantityB) {
        this.quantityB = quantityB;
    }

    public Double getRightMaxWeight() {
        return rightMaxWeight;
    }

    public void setRightMaxWeight(Double rightMaxWeight) {
        this.rightMaxWeight = rightMaxWeight;
    }

    public ArrayList<WeekToDetailItem> getWeekToDetailItems() {
        return weekToDetailItems;
    }

    public void setWeekToDetailItems(ArrayList<WeekToDetailItem> weekToDetailItems) {
        this.weekToDetailItems = weekToDetailItems;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeValue prefixes each value with a type tag. Reading a field with readInt instead of
     * readValue would misalign every later field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ageDayWeeks);
        dest.writeValue(this.leftMaxQuantity);
        dest.writeValue(this.quantityB);
        dest.writeValue(this.rightMaxWeight);
        // writeList writes each element through writeValue, so every WeekToDetailItem must be a
        // type that Parcel accepts, such as a Parcelable, or writing throws.
        dest.writeList(this.weekToDetailItems);
    }

    /**
     * Overwrites all five fields of this instance. The parcel must be positioned where
     * writeToParcel began.
     */
    public void readFromParcel(Parcel source) {
        this.ageDayWeeks = (Integer) source.readValue(Integer.class.getClassLoader());
        this.leftMaxQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.quantityB = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rightMaxWeight = (Double) source.readValue(Double.class.getClassLoader());
        // A fresh list is required because readList appends into an existing list rather than
        // creating one.
        this.weekToDetailItems = new ArrayList<WeekToDetailItem>();
        source.readList(this.weekToDetailItems, WeekToDetailItem.class.getClassLoader());
    }

    public SalePigWeakEchartsDetail() {
    }

    /**
     * Identical to readFromParcel and used by CREATOR. Keep the two in the same order as
     * writeToParcel.
     */
    protected SalePigWeakEchartsDetail(Parcel in) {
        this.ageDayWeeks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.leftMaxQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.quantityB = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rightMaxWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.weekToDetailItems = new ArrayList<WeekToDetailItem>();
        in.readList(this.weekToDetailItems, WeekToDetailItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<SalePigWeakEchartsDetail> CREATOR =
        new Parcelable.Creator<SalePigWeakEchartsDetail>() {
            @Override public SalePigWeakEchartsDetail createFromParcel(Parcel source) {
                return new SalePigWeakEchartsDetail(source);
            }

            @Override public SalePigWeakEchartsDetail[] newArray(int size) {
                return new SalePigWeakEchartsDetail[size];
            }
        };
}

/*
 * Carries one week's detail row as a Parcelable. The row holds age-day bounds, a minimum weight,
 * several counts, start and end date strings, and two nested detail objects. Every numeric field
 * is a boxed Integer or Double written with writeValue, so a null value survives the round trip
 * instead of turning into zero. The nested WeeksToManageDetailItem is written before the scalar
 * fields and the WeeksToWeightDetailItem after them. The same read sequence appears twice, in the
 * Parcel constructor used by CREATOR and in readFromParcel, which refills an existing instance.
 * Both must follow writeToParcel exactly.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WeekToDetailItem implements Parcelable {
    /**
     * Either nested object may be null, in which case writeParcelable writes only a null marker.
     */
    private WeeksToManageDetailItem manageDetailItem;
    /**
     * These fields are boxed, so each value can be absent and its getter can return null. Unboxing
     * such a value into int or double without a check throws NullPointerException.
     */
    private Integer maxAgeDay;
    private Integer minAgeDay;
    private Double minWeight;
    private Integer multiPigherds;
    private Integer realPigherds;
    private Integer realWeakQuantity;
    private Integer weeks;
    /**
     * The week bounds are kept as strings; nothing in this class parses them.
     */
    private String weeksEndDate;
    private String weeksStartDate;
    private WeeksToWeightDetailItem weightDetailItem;

    public WeeksToManageDetailItem getManageDetailItem() {
        return manageDetailItem;
    }

    public void setManageDetailItem(WeeksToManageDetailItem manageDetailItem) {
        this.manageDetailItem = manageDetailItem;
    }

    public Integer getMaxAgeDay() {
        return maxAgeDay;
    }

    public void setMaxAgeDay(Integer maxAgeDay) {
        this.maxAgeDay = maxAgeDay;
    }

    public Integer getMinAgeDay() {
        return minAgeDay;
    }

    public void setMinAgeDay(Integer minAgeDay) {
        this.minAgeDay = minAgeDay;
    }

    public Double getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(Double minWeight) {
        this.minWeight = minWeight;
    }

    public Integer getMultiPigherds() {
        return multiPigherds;
    }

    public void setMultiPigherds(Integer multiPigherds) {
        this.multiPigherds = multiPigherds;
    }

    public Integer getRealPigherds() {
        return realPigherds;
    }

    public void setRealPigherds(Integer realPigherds) {
        this.realPigherds = realPigherds;
    }

    public Integer getRealWeakQuantity() {
        return realWeakQuantity;
    }

    public void setRealWeakQuantity(Integer realWeakQuantity) {
        this.realWeakQuantity = realWeakQuantity;
    }

    public Integer getWeeks() {
        return weeks;
    }

    public void setWeeks(Integer weeks) {
        this.weeks = weeks;
    }

    public String getWeeksEndDate() {
        return weeksEndDate;
    }

    public void setWeeksEndDate(String weeksEndDate) {
        this.weeksEndDate = weeksEndDate;
    }

    public String getWeeksStartDate() {
        return weeksStartDate;
    }

    public void setWeeksStartDate(String weeksStartDate) {
        this.weeksStartDate = weeksStartDate;
    }

    public WeeksToWeightDetailItem getWeightDetailItem() {
        return weightDetailItem;
    }

    public void setWeightDetailItem(WeeksToWeightDetailItem weightDetailItem) {
        this.weightDetailItem = weightDetailItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first nested object is written before the scalar fields and the second after them.
        // Both readers have to follow this layout.
        dest.writeParcelable(this.manageDetailItem, flags);
        // writeValue writes a type tag before each value, or only a null tag for null, so
        // readValue can return either null or the boxed value. For example, a null maxAgeDay comes
        // back as null and 12 comes back as 12.
        dest.writeValue(this.maxAgeDay);
        dest.writeValue(this.minAgeDay);
        dest.writeValue(this.minWeight);
        dest.writeValue(this.multiPigherds);
        dest.writeValue(this.realPigherds);
        dest.writeValue(this.realWeakQuantity);
        dest.writeValue(this.weeks);
        // The two date strings are written end date first, then start date, and are read back in
        // that order.
        dest.writeString(this.weeksEndDate);
        dest.writeString(this.weeksStartDate);
        dest.writeParcelable(this.weightDetailItem, flags);
    }

    /**
     * Repeats the constructor's reads into this existing object and overwrites every field. The
     * Parcel must be positioned where this object's writeToParcel output starts.
     */
    public void readFromParcel(Parcel source) {
        this.manageDetailItem = source.readParcelable(WeeksToManageDetailItem.class.getClassLoader());
        // The cast relies on writeValue having stored an Integer at this position. Data written in
        // a different order would make this cast throw ClassCastException.
        this.maxAgeDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.minAgeDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.minWeight = (Double) source.readValue(Double.class.getClassLoader());
        this.multiPigherds = (Integer) source.readValue(Integer.class.getClassLoader());
        this.realPigherds = (Integer) source.readValue(Integer.class.getClassLoader());
        this.realWeakQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weeks = (Integer) source.readValue(Integer.class.getClassLoader());
        this.weeksEndDate = source.readString();
        this.weeksStartDate = source.readString();
        this.weightDetailItem = source.readParcelable(WeeksToWeightDetailItem.class.getClassLoader());
    }

    /**
     * No-argument constructor. Every field, boxed numbers included, starts as null.
     */
    public WeekToDetailItem() {
    }

    /**
     * Used by CREATOR. It reads in writeToParcel's order and has to be changed together with
     * readFromParcel.
     */
    protected WeekToDetailItem(Parcel in) {
        this.manageDetailItem = in.readParcelable(WeeksToManageDetailItem.class.getClassLoader());
        this.maxAgeDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minAgeDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.multiPigherds = (Integer) in.readValue(Integer.class.getClassLoader());
        this.realPigherds = (Integer) in.readValue(Integer.class.getClassLoader());
        this.realWeakQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weeks = (Integer) in.readValue(Integer.class.getClassLoader());
        this.weeksEndDate = in.readString();
        this.weeksStartDate = in.readString();
        // The class loader resolves the class name stored by writeParcelable for the second nested
        // object.
        this.weightDetailItem = in.readParcelable(WeeksToWeightDetailItem.class.getClassLoader());
    }

    /**
     * Must stay public, static and named CREATOR, because readParcelable locates a creator by that
     * field name.
     */
    public static final Parcelable.Creator<WeekToDetailItem> CREATOR = new Parcelable.Creator<WeekToDetailItem>() {
        @Override
        public WeekToDetailItem createFromParcel(Parcel source) {
            return new WeekToDetailItem(source);
        }

        @Override
        public WeekToDetailItem[] newArray(int size) {
            return new WeekToDetailItem[size];
        }
    };
}

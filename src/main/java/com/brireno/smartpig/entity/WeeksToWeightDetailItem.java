/*
 * Carries one row of a weight-estimate detail between Android components as a Parcelable: day
 * counts, the day's date as text, an individual and a standard estimated weight, and their
 * difference. All numeric fields are boxed, so each can be null and stay null across parcelling.
 * writeToParcel, the Parcel constructor and readFromParcel each walk the seven fields in the same
 * fixed order: ageDay, eventDate, minDay, rangeAgeDay, singleAvgRangeWeight, standardRangeWeight,
 * subWeight. Adding, removing or reordering a field means changing all three together, or values
 * land in the wrong fields or the read fails with a cast error.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 周龄转体重实体详情对象
 * ageDay	integer
 * 入场天数
 * eventDate	string
 * 当日时间
 * minDay	integer
 * 入场时周龄
 * rangeAgeDay	string
 * 入场到当期天数
 * singleAvgRangeWeight	number
 * 个体预区间估重
 * standardRangeWeight	number
 * 标准预区间估重
 * subWeight	number
 * 体重差
 */
public class WeeksToWeightDetailItem implements Parcelable {
    /**
     * Boxed Integer rather than int, so an absent value is kept as null instead of turning into 0.
     */
    private Integer ageDay;
    private String eventDate;
    private Integer minDay;
    /**
     * Held as text, not a number, so it is passed through as received and never used in arithmetic
     * here.
     */
    private String rangeAgeDay;
    /**
     * Both weights are Double and may be null; nothing here checks that subWeight agrees with
     * them.
     */
    private Double singleAvgRangeWeight;
    private Double standardRangeWeight;
    private Double subWeight;

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public Integer getMinDay() {
        return minDay;
    }

    public void setMinDay(Integer minDay) {
        this.minDay = minDay;
    }

    public String getRangeAgeDay() {
        return rangeAgeDay;
    }

    public void setRangeAgeDay(String rangeAgeDay) {
        this.rangeAgeDay = rangeAgeDay;
    }

    public Double getSingleAvgRangeWeight() {
        return singleAvgRangeWeight;
    }

    public void setSingleAvgRangeWeight(Double singleAvgRangeWeight) {
        this.singleAvgRangeWeight = singleAvgRangeWeight;
    }

    public Double getStandardRangeWeight() {
        return standardRangeWeight;
    }

    public void setStandardRangeWeight(Double standardRangeWeight) {
        this.standardRangeWeight = standardRangeWeight;
    }

    public Double getSubWeight() {
        return subWeight;
    }

    public void setSubWeight(Double subWeight) {
        this.subWeight = subWeight;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each boxed value, which is what lets a null Integer
        // or Double survive the trip; writeString handles null strings itself.
        dest.writeValue(this.ageDay);
        dest.writeString(this.eventDate);
        dest.writeValue(this.minDay);
        dest.writeString(this.rangeAgeDay);
        dest.writeValue(this.singleAvgRangeWeight);
        dest.writeValue(this.standardRangeWeight);
        dest.writeValue(this.subWeight);
    }

    /**
     * Refills an existing instance from a Parcel. It is not used by CREATOR, and it must read
     * fields in exactly the order writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns Object, so each read is cast; if the write order drifts, a Double tag
        // read into an Integer slot throws ClassCastException.
        this.ageDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.eventDate = source.readString();
        this.minDay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rangeAgeDay = source.readString();
        this.singleAvgRangeWeight = (Double) source.readValue(Double.class.getClassLoader());
        this.standardRangeWeight = (Double) source.readValue(Double.class.getClassLoader());
        this.subWeight = (Double) source.readValue(Double.class.getClassLoader());
    }

    /**
     * No-argument constructor leaves every field null, for code that fills the object through
     * setters.
     */
    public WeeksToWeightDetailItem() {
    }

    /**
     * Used by CREATOR to rebuild an instance. It mirrors readFromParcel line for line, so the two
     * must change together.
     */
    protected WeeksToWeightDetailItem(Parcel in) {
        this.ageDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventDate = in.readString();
        this.minDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rangeAgeDay = in.readString();
        this.singleAvgRangeWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.standardRangeWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.subWeight = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the type, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<WeeksToWeightDetailItem> CREATOR = new Parcelable.Creator<WeeksToWeightDetailItem>() {
        @Override
        public WeeksToWeightDetailItem createFromParcel(Parcel source) {
            return new WeeksToWeightDetailItem(source);
        }

        @Override
        public WeeksToWeightDetailItem[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcel expects for
            // typed arrays.
            return new WeeksToWeightDetailItem[size];
        }
    };
}

/*
 * Parcelable record that pairs an earnock string with a nullable day count, so instances can
 * travel through a Parcel; writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package com.brireno.smartpig.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PregnancyUnboundPenItem implements Parcelable{
    private String earnock;
    /**怀孕天数*/
    private Integer pregnancyDays;

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public Integer getPregnancyDays() {
        return pregnancyDays;
    }

    public void setPregnancyDays(Integer pregnancyDays) {
        this.pregnancyDays = pregnancyDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.earnock);
        // writeValue is used rather than writeInt so that a null Integer survives the round trip.
        dest.writeValue(this.pregnancyDays);
    }

    public PregnancyUnboundPenItem() {
    }

    protected PregnancyUnboundPenItem(Parcel in) {
        this.earnock = in.readString();
        // Reads the fields in the order writeToParcel wrote them. readValue gives back null where
        // null was written, and the Integer cast keeps that null.
        this.pregnancyDays = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when it rebuilds instances or arrays from a Parcel.
     */
    public static final Creator<PregnancyUnboundPenItem> CREATOR = new Creator<PregnancyUnboundPenItem>() {
        @Override
        public PregnancyUnboundPenItem createFromParcel(Parcel source) {
            return new PregnancyUnboundPenItem(source);
        }

        @Override
        public PregnancyUnboundPenItem[] newArray(int size) {
            return new PregnancyUnboundPenItem[size];
        }
    };
}

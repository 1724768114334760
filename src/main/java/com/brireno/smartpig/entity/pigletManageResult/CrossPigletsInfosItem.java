/*
 * Carries six fields for a single piglet, two ints and four strings, and makes them parcelable for
 * Android. Its fields are a subset of CommonQueryPigletsItem's, with no batch, house, unit or
 * status data. writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.brireno.smartpig.entity.pigletManageResult;

import android.os.Parcel;
import android.os.Parcelable;

public class CrossPigletsInfosItem implements Parcelable {

    private int ageDay;
    private int dayAge;
    private String earnock;
    private String electronicEarnock;
    private String pigletId;
    private String uid;

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public int getDayAge() {
        return dayAge;
    }

    public void setDayAge(int dayAge) {
        this.dayAge = dayAge;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: ageDay, then dayAge, then the four strings in
        // declaration order. The Parcel constructor below must read the same types in the same
        // sequence.
        dest.writeInt(this.ageDay);
        dest.writeInt(this.dayAge);
        dest.writeString(this.earnock);
        dest.writeString(this.electronicEarnock);
        dest.writeString(this.pigletId);
        dest.writeString(this.uid);
    }

    /**
     * The no-arg constructor leaves both ints at 0 and all four strings null until the setters
     * run.
     */
    public CrossPigletsInfosItem() {
    }

    /**
     * Mirrors writeToParcel read for read, two ints and then four strings; any mismatch would
     * assign each later value to the wrong field.
     */
    protected CrossPigletsInfosItem(Parcel in) {
        this.ageDay = in.readInt();
        this.dayAge = in.readInt();
        this.earnock = in.readString();
        this.electronicEarnock = in.readString();
        this.pigletId = in.readString();
        this.uid = in.readString();
    }

    /**
     * This field must stay public static final and named CREATOR so the framework can rebuild
     * instances; it calls the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CrossPigletsInfosItem> CREATOR = new Parcelable.Creator<CrossPigletsInfosItem>() {
        @Override
        public CrossPigletsInfosItem createFromParcel(Parcel source) {
            return new CrossPigletsInfosItem(source);
        }

        @Override
        public CrossPigletsInfosItem[] newArray(int size) {
            return new CrossPigletsInfosItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

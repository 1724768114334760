/*
 * Piglet row that can be passed between Android components as a Parcelable. Unlike its sibling
 * entities, it parcels its Date as a long of milliseconds, with -1 standing for null, and then
 * writes six strings. The Parcel constructor reverses each step in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PigletEarnockItemList implements Parcelable {
    private Date bthDate;
    private String days;
    private String earnock;
    private String pigletId;
    private String batchCode;
    private String houseName;
    private String unitName;

    public Date getBthDate() {
        return bthDate;
    }

    public String getDays() {
        return days;
    }

    public String getEarnock() {
        return earnock;
    }

    public String getPigletId() {
        return pigletId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a bthDate of new Date(1000) writes 1000 and reads back as new Date(1000),
        // and a null bthDate writes -1. Because -1 is reserved, a date whose getTime() is exactly
        // -1 also reads back as null.
        dest.writeLong(this.bthDate != null ? this.bthDate.getTime() : -1);
        dest.writeString(this.days);
        dest.writeString(this.earnock);
        dest.writeString(this.pigletId);
        dest.writeString(this.batchCode);
        dest.writeString(this.houseName);
        dest.writeString(this.unitName);
    }

    public PigletEarnockItemList() {
    }

    protected PigletEarnockItemList(Parcel in) {
        long tmpBthDate = in.readLong();
        // Only -1 maps back to null; every other long, including 0 and other negative values,
        // becomes a Date.
        this.bthDate = tmpBthDate == -1 ? null : new Date(tmpBthDate);
        this.days = in.readString();
        this.earnock = in.readString();
        this.pigletId = in.readString();
        this.batchCode = in.readString();
        this.houseName = in.readString();
        this.unitName = in.readString();
    }

    public static final Creator<PigletEarnockItemList> CREATOR = new Creator<PigletEarnockItemList>() {
        @Override
        public PigletEarnockItemList createFromParcel(Parcel source) {
            return new PigletEarnockItemList(source);
        }

        @Override
        public PigletEarnockItemList[] newArray(int size) {
            return new PigletEarnockItemList[size];
        }
    };
}

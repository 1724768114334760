/*
 * Holds per-event counts for the breeding daily view: boar, sow and total head counts, a litter
 * count, a show flag, a description and an event type. It is Parcelable so it can cross Android
 * component boundaries. Three nested classes in DailyBreedingResult extend it without adding
 * fields and reuse its protected Parcel constructor, so the write and read order defined here
 * serves all of them.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日间数据中，日间头数的item通用类
 */

public class DailyBreedingCommonEntity implements Parcelable {
    /**
     * boarPigHeadCount : 0
     * eventDescString :
     * litterCount : 0
     * needShow : false
     * pigHeadCount : 0
     * sowPigHeadCount : 0
     */

    public int boarPigHeadCount;
    public String eventDescString;
    public int litterCount;
    public boolean needShow;
    public int pigHeadCount;
    public int sowPigHeadCount;
    /**
     * This field is declared last and written last. Like every field in this class it is public,
     * so direct assignment bypasses the setter, which adds no checks anyway.
     */
    public String eventType;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getBoarPigHeadCount() {
        return boarPigHeadCount;
    }

    public void setBoarPigHeadCount(int boarPigHeadCount) {
        this.boarPigHeadCount = boarPigHeadCount;
    }

    public String getEventDescString() {
        return eventDescString;
    }

    public void setEventDescString(String eventDescString) {
        this.eventDescString = eventDescString;
    }

    public int getLitterCount() {
        return litterCount;
    }

    public void setLitterCount(int litterCount) {
        this.litterCount = litterCount;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }

    public int getPigHeadCount() {
        return pigHeadCount;
    }

    public void setPigHeadCount(int pigHeadCount) {
        this.pigHeadCount = pigHeadCount;
    }

    public int getSowPigHeadCount() {
        return sowPigHeadCount;
    }

    public void setSowPigHeadCount(int sowPigHeadCount) {
        this.sowPigHeadCount = sowPigHeadCount;
    }

    @Override
    public int describeContents() {
        // This returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is boar count, description, litter count, flag byte, total count, sow count,
        // type. The constructor reads in exactly this order, so appending any new field after
        // eventType on both sides keeps existing positions intact.
        dest.writeInt(this.boarPigHeadCount);
        dest.writeString(this.eventDescString);
        dest.writeInt(this.litterCount);
        dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pigHeadCount);
        dest.writeInt(this.sowPigHeadCount);
        dest.writeString(this.eventType);
    }

    /**
     * This leaves all counts at 0, needShow false and both strings null.
     */
    public DailyBreedingCommonEntity() {
    }

    /**
     * The constructor is protected so the subclass count types can call super(in). It reads fields
     * in writeToParcel order, treating a non-zero flag byte as true.
     */
    protected DailyBreedingCommonEntity(Parcel in) {
        this.boarPigHeadCount = in.readInt();
        this.eventDescString = in.readString();
        this.litterCount = in.readInt();
        this.needShow = in.readByte() != 0;
        this.pigHeadCount = in.readInt();
        this.sowPigHeadCount = in.readInt();
        this.eventType = in.readString();
    }

    /**
     * This builds base instances only. Each subclass declares its own CREATOR so that unparceling
     * yields the subclass type.
     */
    public static final Parcelable.Creator<DailyBreedingCommonEntity> CREATOR = new Parcelable.Creator<DailyBreedingCommonEntity>() {
        @Override
        public DailyBreedingCommonEntity createFromParcel(Parcel source) {
            return new DailyBreedingCommonEntity(source);
        }

        @Override
        public DailyBreedingCommonEntity[] newArray(int size) {
            return new DailyBreedingCommonEntity[size];
        }
    };
}

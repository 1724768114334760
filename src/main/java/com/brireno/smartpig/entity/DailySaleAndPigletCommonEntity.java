/*
 * Holds one event row for the nursery and other daily views: a batch count, description, event
 * type, show flag, head count and total weight. It is Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor use the same six-field order, and
 * CREATOR calls that constructor.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 保育及其他，日间数据，common实体类
 */

public class DailySaleAndPigletCommonEntity implements Parcelable {
    /**
     * batchCount : 0
     * eventDescString :
     * eventType :
     * needShow : false
     * pigHeadCount : 0
     * pigWeightCount : 0.0
     */

    private int batchCount;
    private String eventDescString;
    private String eventType;
    private boolean needShow;
    private int pigHeadCount;
    private double pigWeightCount;

    public int getBatchCount() {
        return batchCount;
    }

    public void setBatchCount(int batchCount) {
        this.batchCount = batchCount;
    }

    public String getEventDescString() {
        return eventDescString;
    }

    public void setEventDescString(String eventDescString) {
        this.eventDescString = eventDescString;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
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

    public double getPigWeightCount() {
        return pigWeightCount;
    }

    public void setPigWeightCount(double pigWeightCount) {
        this.pigWeightCount = pigWeightCount;
    }

    @Override
    public int describeContents() {
        // This returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The batch count goes first here, while the boar entity's stream starts with its
        // description. Each class fixes its own order, and the constructor below must start with
        // batchCount as well.
        dest.writeInt(this.batchCount);
        dest.writeString(this.eventDescString);
        dest.writeString(this.eventType);
        // Written as byte 1 or 0; on reading, any non-zero byte means true.
        dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pigHeadCount);
        dest.writeDouble(this.pigWeightCount);
    }

    /**
     * Starts with zero counts, a 0.0 weight, needShow false and null strings until the setters
     * fill them.
     */
    public DailySaleAndPigletCommonEntity() {
    }

    protected DailySaleAndPigletCommonEntity(Parcel in) {
        this.batchCount = in.readInt();
        this.eventDescString = in.readString();
        this.eventType = in.readString();
        this.needShow = in.readByte() != 0;
        this.pigHeadCount = in.readInt();
        this.pigWeightCount = in.readDouble();
    }

    /**
     * Rebuilds instances through the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<DailySaleAndPigletCommonEntity> CREATOR = new Parcelable.Creator<DailySaleAndPigletCommonEntity>() {
        @Override
        public DailySaleAndPigletCommonEntity createFromParcel(Parcel source) {
            return new DailySaleAndPigletCommonEntity(source);
        }

        @Override
        public DailySaleAndPigletCommonEntity[] newArray(int size) {
            return new DailySaleAndPigletCommonEntity[size];
        }
    };
}

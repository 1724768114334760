/*
 * Counts one event kind for the boar house: a description, type, frequency, show flag, head count,
 * total weight and material quantity used. It is Parcelable so Android can pass it between
 * components. writeToParcel emits the seven fields in a fixed order, the Parcel constructor reads
 * them back in that same order, and CREATOR calls that constructor when an instance is rebuilt.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公猪舍的日间头数公用类
 */

public class DailyBoarCommonEntity implements Parcelable {
    /**
     * eventDescString :
     * eventType :
     * frequency : 0
     * needShow : false
     * pigHeadCount : 0
     * pigWeightCount : 0.0
     * usedMaterialQuantity: 0.0
     */

    private String eventDescString;//事件描述
    private String eventType;//事件类型
    private int frequency;
    private boolean needShow;
    private int pigHeadCount;//头数
    private double pigWeightCount;//总重

    private double usedMaterialQuantity;//领用量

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

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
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

    public double getUsedMaterialQuantity() {
        return usedMaterialQuantity;
    }

    public void setUsedMaterialQuantity(double usedMaterialQuantity) {
        this.usedMaterialQuantity = usedMaterialQuantity;
    }

    @Override
    public int describeContents() {
        // This returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly. A new field has to go at
        // the same position in both places, or every later read picks up the wrong data.
        dest.writeString(this.eventDescString);
        dest.writeString(this.eventType);
        dest.writeInt(this.frequency);
        // The boolean is written as byte 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.needShow ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pigHeadCount);
        dest.writeDouble(this.pigWeightCount);
        dest.writeDouble(this.usedMaterialQuantity);
    }

    /**
     * This leaves the numbers at 0 or 0.0, needShow false and both strings null until the setters
     * run.
     */
    public DailyBoarCommonEntity() {
    }

    protected DailyBoarCommonEntity(Parcel in) {
        this.eventDescString = in.readString();
        this.eventType = in.readString();
        this.frequency = in.readInt();
        this.needShow = in.readByte() != 0;
        this.pigHeadCount = in.readInt();
        this.pigWeightCount = in.readDouble();
        this.usedMaterialQuantity = in.readDouble();
    }

    /**
     * The Parcelable contract requires this static field. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<DailyBoarCommonEntity> CREATOR = new Parcelable.Creator<DailyBoarCommonEntity>() {
        @Override
        public DailyBoarCommonEntity createFromParcel(Parcel source) {
            return new DailyBoarCommonEntity(source);
        }

        @Override
        public DailyBoarCommonEntity[] newArray(int size) {
            return new DailyBoarCommonEntity[size];
        }
    };
}

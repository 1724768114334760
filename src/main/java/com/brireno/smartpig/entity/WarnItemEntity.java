/*
 * Holds one warning item's values (days, earNock, animalId, batchCode, overdueDate, stockDay,
 * stockNum, stockId) and implements Parcelable, so it can be written to an Android Parcel and
 * rebuilt from one. writeToParcel writes the eight fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR calls that constructor, and
 * WarnItemResultEntity uses CREATOR to rebuild its item list.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WarnItemEntity implements Parcelable {
    private int days;
    private String earNock;
    private String animalId;
    private String batchCode;
    private String overdueDate;
    private int stockDay;
    private int stockNum;
    private String stockId;

    public int getStockDay() {
        return stockDay;
    }

    public void setStockDay(int stockDay) {
        this.stockDay = stockDay;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getEarNock() {
        return earNock;
    }

    public void setEarNock(String earNock) {
        this.earNock = earNock;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getOverdueDate() {
        return overdueDate;
    }

    public void setOverdueDate(String overdueDate) {
        this.overdueDate = overdueDate;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * This write order must match the read order in the Parcel constructor exactly; adding,
     * removing or swapping a field in one place but not the other shifts every later read onto the
     * wrong value.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.days);
        dest.writeString(this.earNock);
        dest.writeString(this.animalId);
        dest.writeString(this.batchCode);
        dest.writeString(this.overdueDate);
        dest.writeInt(this.stockDay);
        dest.writeInt(this.stockNum);
        dest.writeString(this.stockId);
    }

    public WarnItemEntity() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; null strings come back as null.
     */
    protected WarnItemEntity(Parcel in) {
        this.days = in.readInt();
        this.earNock = in.readString();
        this.animalId = in.readString();
        this.batchCode = in.readString();
        this.overdueDate = in.readString();
        this.stockDay = in.readInt();
        this.stockNum = in.readInt();
        this.stockId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field when it unparcels the class; newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<WarnItemEntity> CREATOR = new Parcelable.Creator<WarnItemEntity>() {
        @Override public WarnItemEntity createFromParcel(Parcel source) {
            return new WarnItemEntity(source);
        }

        @Override public WarnItemEntity[] newArray(int size) {
            return new WarnItemEntity[size];
        }
    };
}

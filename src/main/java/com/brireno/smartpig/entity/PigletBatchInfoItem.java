/*
 * Describes a piglet batch by id, code, type and head count, and can travel as a Parcelable.
 * toString gives the label a list or spinner would show. writeToParcel, the protected constructor
 * and readFromParcel all use the same five-field order: four Strings and then the quantity.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PigletBatchInfoItem implements Parcelable{


    private String uid;
    private String batchCode;
    private String batchType;
    private String batchTypeName;
    /**
     * Integer so that a missing count stays null; the Parcel code uses writeValue and readValue to
     * keep that null intact.
     */
    private Integer quantity;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getBatchTypeName() {
        return batchTypeName;
    }

    public void setBatchTypeName(String batchTypeName) {
        this.batchTypeName = batchTypeName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Yields the batch code, two spaces and "存栏:" followed by the count; for example, code B01
     * with quantity 35 gives "B01  存栏:35". A null count is printed as the text "null".
     */
    @Override
    public String toString() {
        return  batchCode+"  存栏:"+quantity;
    }

    public static final Creator<PigletBatchInfoItem> CREATOR = new Creator<PigletBatchInfoItem>() {
        @Override
        public PigletBatchInfoItem createFromParcel(Parcel source) {
            return new PigletBatchInfoItem(source);
        }

        @Override
        public PigletBatchInfoItem[] newArray(int size) {
            return new PigletBatchInfoItem[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.batchCode);
        dest.writeString(this.batchType);
        dest.writeString(this.batchTypeName);
        // writeValue records a type tag before the value, so a null Integer can be told apart from
        // 0 when it is read back.
        dest.writeValue(this.quantity);
    }

    /**
     * Fills this existing instance from a Parcel using the same steps as the Parcel constructor.
     * Both must change together with writeToParcel.
     */
    public void readFromParcel(Parcel source){
        this.uid = source.readString();
        this.batchCode = source.readString();
        this.batchType = source.readString();
        this.batchTypeName = source.readString();
        // readValue returns Object, so the cast assumes the slot was written by writeValue with an
        // Integer or null.
        this.quantity = (Integer) source.readValue(Integer.class.getClassLoader());
    }
    public PigletBatchInfoItem() {
    }

    protected PigletBatchInfoItem(Parcel in) {
        this.uid = in.readString();
        this.batchCode = in.readString();
        this.batchType = in.readString();
        this.batchTypeName = in.readString();
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

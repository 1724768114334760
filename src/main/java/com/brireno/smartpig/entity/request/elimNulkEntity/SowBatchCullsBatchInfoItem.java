/*
 * Describes one batch for a bulk cull: its code, id, type, type name and head count. It implements
 * Parcelable so it can be passed through an Android Parcel, and its toString gives a short label
 * of the code and the count. writeToParcel and the Parcel constructor must keep the same field
 * order, because Parcel values are read back by position.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import android.os.Parcel;
import android.os.Parcelable;

public class SowBatchCullsBatchInfoItem implements Parcelable {

    /**
     * batchCode : string
     * batchId : string
     * batchType : string
     * batchTypeName : string
     * quantity : 0
     */

    private String batchCode;
    private String batchId;
    private String batchType;
    private String batchTypeName;
    /**
     * A primitive int, so it is 0 when never set.
     */
    private int quantity;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // Concatenates the code, a fixed label and the count. For batchCode "B12" and quantity 30
        // it returns "B12  存栏:30", and a null code prints as "null".
        return this.batchCode +"  存栏:"+this.quantity;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is batchCode, batchId, batchType, batchTypeName, quantity; the constructor below
        // reads in this same order.
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.batchType);
        dest.writeString(this.batchTypeName);
        dest.writeInt(this.quantity);
    }

    public SowBatchCullsBatchInfoItem() {
    }

    /**
     * Reads back in write order. A new field must be added at the same position here and in
     * writeToParcel.
     */
    protected SowBatchCullsBatchInfoItem(Parcel in) {
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.batchType = in.readString();
        this.batchTypeName = in.readString();
        this.quantity = in.readInt();
    }

    /**
     * The static Creator that Android uses to rebuild items, and arrays of items, from a Parcel.
     */
    public static final Creator<SowBatchCullsBatchInfoItem> CREATOR = new Creator<SowBatchCullsBatchInfoItem>() {
        @Override
        public SowBatchCullsBatchInfoItem createFromParcel(Parcel source) {
            return new SowBatchCullsBatchInfoItem(source);
        }

        @Override
        public SowBatchCullsBatchInfoItem[] newArray(int size) {
            return new SowBatchCullsBatchInfoItem[size];
        }
    };
}

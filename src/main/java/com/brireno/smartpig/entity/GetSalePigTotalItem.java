/*
 * Carries one batch's quantity totals and makes them Parcelable for passing between Android
 * components. The counts are boxed Integers, so an absent count stays null instead of turning into
 * 0, and the parcel code keeps that null through the round trip. writeToParcel and the Parcel
 * constructor must list the fields in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetSalePigTotalItem  implements Parcelable {
    private String batchId;
    /**
     * Getters return the boxed value, so a caller that unboxes into an int gets a
     * NullPointerException when a count was never set.
     */
    private Integer commonQty;
    private Integer noneOneQty;
    /**
     * sumQty is stored as given; nothing here checks that it equals the other counts added up.
     */
    private Integer sumQty;
    private Integer urgentSpecialQty;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public Integer getCommonQty() {
        return commonQty;
    }

    public void setCommonQty(Integer commonQty) {
        this.commonQty = commonQty;
    }

    public Integer getNoneOneQty() {
        return noneOneQty;
    }

    public void setNoneOneQty(Integer noneOneQty) {
        this.noneOneQty = noneOneQty;
    }

    public Integer getSumQty() {
        return sumQty;
    }

    public void setSumQty(Integer sumQty) {
        this.sumQty = sumQty;
    }

    public Integer getUrgentSpecialQty() {
        return urgentSpecialQty;
    }

    public void setUrgentSpecialQty(Integer urgentSpecialQty) {
        this.urgentSpecialQty = urgentSpecialQty;
    }

    public GetSalePigTotalItem() {
    }

    protected GetSalePigTotalItem(Parcel in) {
        this.batchId = in.readString();
        // readValue returns Object and yields null where writeValue wrote a null; the cast
        // restores the Integer.
        this.commonQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noneOneQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sumQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.urgentSpecialQty = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<GetSalePigTotalItem> CREATOR = new Creator<GetSalePigTotalItem>() {
        @Override
        public GetSalePigTotalItem createFromParcel(Parcel source) {
            return new GetSalePigTotalItem(source);
        }

        @Override
        public GetSalePigTotalItem[] newArray(int size) {
            return new GetSalePigTotalItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.batchId);
        // writeValue tags each value with its type, which lets a null Integer be written and read
        // back as null.
        dest.writeValue(this.commonQty);
        dest.writeValue(this.noneOneQty);
        dest.writeValue(this.sumQty);
        dest.writeValue(this.urgentSpecialQty);
    }
}

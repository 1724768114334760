/*
 * Holds one weak-pig history record: batch details, creator and creation time, counts, minimum
 * weight, record date and weak rate. WeakPigListRecordAdapter reads it to draw list rows. It is
 * Parcelable, and its eleven fields are written and read in one fixed order across writeToParcel,
 * the Parcel constructor and readFromParcel.
 */
package com.brireno.smartpig.module.input.weakpig.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespWeakHisBean implements Parcelable {

    private int ageDay;
    private String batchCode;
    private String batchId;
    /**
     * Epoch milliseconds as text; the record adapter parses it with Long.parseLong, so it must be
     * numeric.
     */
    private String createDate;
    /**
     * Shown before the creation date on the operator line.
     */
    private String createMan;
    private int herdQuantity;
    /**
     * Text shown with "Kg" appended, so it should not already include a unit.
     */
    private String minWeight;
    /**
     * Travels through the Parcel like the other fields but is not shown by the record adapter.
     */
    private String uid;
    /**
     * Epoch milliseconds as text, formatted by the record adapter as yyyy-MM-dd.
     */
    private String weakDate;
    private int weakQuantity;
    /**
     * Rate text with an optional percent sign; values above 5 select the rate view and empty shows
     * 0%.
     */
    private String weakRate;

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public int getHerdQuantity() {
        return herdQuantity;
    }

    public void setHerdQuantity(int herdQuantity) {
        this.herdQuantity = herdQuantity;
    }

    public String getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWeakDate() {
        return weakDate;
    }

    public void setWeakDate(String weakDate) {
        this.weakDate = weakDate;
    }

    public int getWeakQuantity() {
        return weakQuantity;
    }

    public void setWeakQuantity(int weakQuantity) {
        this.weakQuantity = weakQuantity;
    }

    public String getWeakRate() {
        return weakRate;
    }

    public void setWeakRate(String weakRate) {
        this.weakRate = weakRate;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ageDay);
        dest.writeString(this.batchCode);
        dest.writeString(this.batchId);
        dest.writeString(this.createDate);
        dest.writeString(this.createMan);
        dest.writeInt(this.herdQuantity);
        dest.writeString(this.minWeight);
        dest.writeString(this.uid);
        dest.writeString(this.weakDate);
        dest.writeInt(this.weakQuantity);
        dest.writeString(this.weakRate);
    }

    /**
     * Same reads as the Parcel constructor, for refilling an existing object; keep the two
     * identical.
     */
    public void readFromParcel(Parcel source) {
        this.ageDay = source.readInt();
        this.batchCode = source.readString();
        this.batchId = source.readString();
        this.createDate = source.readString();
        this.createMan = source.readString();
        this.herdQuantity = source.readInt();
        this.minWeight = source.readString();
        this.uid = source.readString();
        this.weakDate = source.readString();
        this.weakQuantity = source.readInt();
        this.weakRate = source.readString();
    }

    public RespWeakHisBean() {
    }

    protected RespWeakHisBean(Parcel in) {
        this.ageDay = in.readInt();
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.createDate = in.readString();
        this.createMan = in.readString();
        this.herdQuantity = in.readInt();
        this.minWeight = in.readString();
        this.uid = in.readString();
        this.weakDate = in.readString();
        this.weakQuantity = in.readInt();
        this.weakRate = in.readString();
    }

    /**
     * Android finds this CREATOR field by name when unparcelling; newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<RespWeakHisBean> CREATOR = new Parcelable.Creator<RespWeakHisBean>() {
        @Override
        public RespWeakHisBean createFromParcel(Parcel source) {
            return new RespWeakHisBean(source);
        }

        @Override
        public RespWeakHisBean[] newArray(int size) {
            return new RespWeakHisBean[size];
        }
    };
}

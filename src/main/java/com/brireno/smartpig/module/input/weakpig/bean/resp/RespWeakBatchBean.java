/*
 * Carries one batch's weak-pig summary for the batch list: age, code, id, herd and weak counts,
 * days without a record, and weak rate. It can be passed between Android components through a
 * Parcel. writeToParcel, the Parcel constructor and readFromParcel all use the same field order,
 * and they must stay in step or values will be read into the wrong fields.
 */
package com.brireno.smartpig.module.input.weakpig.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespWeakBatchBean implements Parcelable {

    private int ageDay;
    private String batchCode;
    private String batchId;
    private int herdQuantity;
    /**
     * WeakPigListAdapter marks values above 7.
     */
    private int notFilledDays;
    private int weakQuantity;
    /**
     * Rate as text that may end in "%"; the list adapter strips the sign before parsing and shows
     * empty as 0%.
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

    public int getHerdQuantity() {
        return herdQuantity;
    }

    public void setHerdQuantity(int herdQuantity) {
        this.herdQuantity = herdQuantity;
    }

    public int getNotFilledDays() {
        return notFilledDays;
    }

    public void setNotFilledDays(int notFilledDays) {
        this.notFilledDays = notFilledDays;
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
        dest.writeInt(this.herdQuantity);
        dest.writeInt(this.notFilledDays);
        dest.writeInt(this.weakQuantity);
        dest.writeString(this.weakRate);
    }

    /**
     * Refills an existing instance in the same order as the constructor, so the two must be
     * changed together.
     */
    public void readFromParcel(Parcel source) {
        this.ageDay = source.readInt();
        this.batchCode = source.readString();
        this.batchId = source.readString();
        this.herdQuantity = source.readInt();
        this.notFilledDays = source.readInt();
        this.weakQuantity = source.readInt();
        this.weakRate = source.readString();
    }

    public RespWeakBatchBean() {
    }

    protected RespWeakBatchBean(Parcel in) {
        this.ageDay = in.readInt();
        this.batchCode = in.readString();
        this.batchId = in.readString();
        this.herdQuantity = in.readInt();
        this.notFilledDays = in.readInt();
        this.weakQuantity = in.readInt();
        this.weakRate = in.readString();
    }

    /**
     * Android looks up this CREATOR field by name to rebuild instances from a Parcel; newArray
     * lets it build typed arrays.
     */
    public static final Parcelable.Creator<RespWeakBatchBean> CREATOR = new Parcelable.Creator<RespWeakBatchBean>() {
        @Override
        public RespWeakBatchBean createFromParcel(Parcel source) {
            return new RespWeakBatchBean(source);
        }

        @Override
        public RespWeakBatchBean[] newArray(int size) {
            return new RespWeakBatchBean[size];
        }
    };
}

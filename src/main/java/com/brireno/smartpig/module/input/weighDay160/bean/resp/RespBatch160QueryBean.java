/*
 * Holds one batch returned by the 160-day batch query and can travel between Android components
 * inside a Parcel. Fields are written in a fixed order: age, birth date, code, head count, id. The
 * parcel constructor used by CREATOR and readFromParcel both read back in that same order, so all
 * three must change together.
 */
package com.brireno.smartpig.module.input.weighDay160.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 160日龄批次查询结果
 */

public class RespBatch160QueryBean implements Parcelable {

    private int batchAge;
    private String batchBirthDate;
    private String batchCode;
    private int batchHerds;
    private String batchId;

    public int getBatchAge() {
        return batchAge;
    }

    public void setBatchAge(int batchAge) {
        this.batchAge = batchAge;
    }

    public String getBatchBirthDate() {
        return batchBirthDate;
    }

    public void setBatchBirthDate(String batchBirthDate) {
        this.batchBirthDate = batchBirthDate;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public int getBatchHerds() {
        return batchHerds;
    }

    public void setBatchHerds(int batchHerds) {
        this.batchHerds = batchHerds;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<RespBatch160QueryBean> CREATOR = new Creator<RespBatch160QueryBean>() {
        @Override
        public RespBatch160QueryBean createFromParcel(Parcel source) {
            return new RespBatch160QueryBean(source);
        }

        @Override
        public RespBatch160QueryBean[] newArray(int size) {
            return new RespBatch160QueryBean[size];
        }
    };


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding or reordering a field here without the same change in both readers shifts every later
     * value, for example reading a string where batchHerds was written as an int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.batchAge);
        dest.writeString(this.batchBirthDate);
        dest.writeString(this.batchCode);
        dest.writeInt(this.batchHerds);
        dest.writeString(this.batchId);
    }

    /**
     * Leaves strings null and ints 0, for callers that fill the bean through its setters.
     */
    public RespBatch160QueryBean() {
    }

    /**
     * Overwrites this existing instance from the parcel instead of creating a new one, in the same
     * order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.batchAge = source.readInt();
        this.batchBirthDate = source.readString();
        this.batchCode = source.readString();
        this.batchHerds = source.readInt();
        this.batchId = source.readString();
    }

    protected RespBatch160QueryBean(Parcel in) {
        this.batchAge = in.readInt();
        this.batchBirthDate = in.readString();
        this.batchCode = in.readString();
        this.batchHerds = in.readInt();
        this.batchId = in.readString();
    }
}

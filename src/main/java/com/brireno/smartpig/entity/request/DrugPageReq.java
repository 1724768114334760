/*
 * Adds a drug-name filter to PageRequest and sends it through an Android Parcel. writeToParcel
 * writes the parent's values first and then the name, and the Parcel constructor reads them back
 * in that same order.
 */
package com.brireno.smartpig.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.entity.PageRequest;

/**
 * 药品搜索请求
 */
public class DrugPageReq extends PageRequest  {
    private String drugName;

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public DrugPageReq() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.drugName);
    }

    /**
     * super(in) must run before drugName is read so the parent takes its own values off the Parcel
     * first. If this order stops matching writeToParcel, the string lands in the wrong place.
     */
    protected DrugPageReq(Parcel in) {
        super(in);
        this.drugName = in.readString();
    }

    public static final Parcelable.Creator<DrugPageReq> CREATOR = new Parcelable.Creator<DrugPageReq>() {
        @Override
        public DrugPageReq createFromParcel(Parcel source) {
            return new DrugPageReq(source);
        }

        @Override
        public DrugPageReq[] newArray(int size) {
            return new DrugPageReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds one boar entry: a code, a semen quantity used, remarks and a times count. It implements
 * Parcelable by writing msireCode, semenUseQuantity, remarks and times in that order. The
 * protected Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MsireBoar implements Parcelable {
    private String msireCode;
    private int semenUseQuantity;
    private String remarks;
    private int times;

    public String getMsireCode() {
        return msireCode;
    }

    public void setMsireCode(String msireCode) {
        this.msireCode = msireCode;
    }

    public int getSemenUseQuantity() {
        return semenUseQuantity;
    }

    public void setSemenUseQuantity(int semenUseQuantity) {
        this.semenUseQuantity = semenUseQuantity;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Strings and ints alternate here, so the reader must match each type at its position. A
        // readInt where a String was written would misplace every later value.
        dest.writeString(msireCode);
        dest.writeInt(semenUseQuantity);
        dest.writeString(remarks);
        dest.writeInt(times);


    }

    public MsireBoar() {
    }

    protected MsireBoar(Parcel in) {
        msireCode = in.readString();
        semenUseQuantity = in.readInt();
        remarks = in.readString();
        times = in.readInt();
    }

    public static final Creator<MsireBoar> CREATOR = new Creator<MsireBoar>() {
        @Override
        public MsireBoar createFromParcel(Parcel in) {
            return new MsireBoar(in);
        }

        @Override
        public MsireBoar[] newArray(int size) {
            return new MsireBoar[size];
        }
    };
}

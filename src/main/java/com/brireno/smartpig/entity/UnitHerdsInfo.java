/*
 * Holds a uid, a name and an integer quantity, all settable, and can be passed between Android
 * components as a Parcelable.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UnitHerdsInfo implements Parcelable {
    private String uid;
    private String name;
    private int unitQuantity;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnitQuantity() {
        return unitQuantity;
    }

    public void setUnitQuantity(int unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes uid, then name, then unitQuantity; the Parcel constructor reads them back in that
        // exact order, since a Parcel keeps no field names.
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeInt(this.unitQuantity);
    }

    /**
     * Leaves uid and name null and unitQuantity at 0 until the setters run.
     */
    public UnitHerdsInfo() {
    }

    protected UnitHerdsInfo(Parcel in) {
        this.uid = in.readString();
        this.name = in.readString();
        this.unitQuantity = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild an instance from a Parcel.
     */
    public static final Creator<UnitHerdsInfo> CREATOR = new Creator<UnitHerdsInfo>() {
        @Override
        public UnitHerdsInfo createFromParcel(Parcel source) {
            return new UnitHerdsInfo(source);
        }

        @Override
        public UnitHerdsInfo[] newArray(int size) {
            return new UnitHerdsInfo[size];
        }
    };
}

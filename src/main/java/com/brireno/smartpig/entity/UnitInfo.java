/*
 * Carries a unit's house id, unit id, unit name and quantity, and implements Parcelable so it can
 * be written into a Parcel and rebuilt through CREATOR.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UnitInfo implements Parcelable {

    private String houseId;
    private String unitId;
    private String unitIdName;
    private int quantity;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitIdName() {
        return unitIdName;
    }

    public void setUnitIdName(String unitIdName) {
        this.unitIdName = unitIdName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public UnitInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel layout is positional: houseId, unitId, unitIdName, then quantity. The Parcel
        // constructor must read in this same order, so a new field has to be added at the same
        // position in both places.
        dest.writeString(this.houseId);
        dest.writeString(this.unitId);
        dest.writeString(this.unitIdName);
        dest.writeInt(this.quantity);
    }

    protected UnitInfo(Parcel in) {
        this.houseId = in.readString();
        this.unitId = in.readString();
        this.unitIdName = in.readString();
        this.quantity = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<UnitInfo> CREATOR = new Parcelable.Creator<UnitInfo>() {
        @Override
        public UnitInfo createFromParcel(Parcel source) {
            return new UnitInfo(source);
        }

        @Override
        public UnitInfo[] newArray(int size) {
            return new UnitInfo[size];
        }
    };
}

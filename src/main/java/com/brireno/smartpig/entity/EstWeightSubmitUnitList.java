/*
 * Holds a quantity, a total weight, a unit id and name, and an inventoryUid, and can travel in an
 * Android Parcel. writeToParcel and the Parcel constructor share one field order. The only logic
 * is in getUnitName, which swaps in an empty string when Tools.isCanUser does not accept the
 * stored name.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.utils.Tools;

public class EstWeightSubmitUnitList implements Parcelable {
    public static final Creator<EstWeightSubmitUnitList> CREATOR = new Creator<EstWeightSubmitUnitList>() {
        @Override
        public EstWeightSubmitUnitList createFromParcel(Parcel in) {
            return new EstWeightSubmitUnitList(in);
        }

        @Override
        public EstWeightSubmitUnitList[] newArray(int size) {
            return new EstWeightSubmitUnitList[size];
        }
    };

    /**
     * Primitives, so quantity and totalWeight default to 0 and 0.0 and are never null; they use
     * writeInt and writeDouble rather than writeValue.
     */
    private int quantity;
    private double totalWeight;
    private String unitId;
    private String unitName;
    private String inventoryUid;

    public String getInventoryUid() {
        return inventoryUid;
    }

    public void setInventoryUid(String inventoryUid) {
        this.inventoryUid = inventoryUid;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        // Returns the stored name only when Tools.isCanUser accepts it, and returns the empty
        // string otherwise.
        if (Tools.isCanUser(unitName)) {
            return unitName;
        }
        return "";
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }




    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(quantity);
        parcel.writeDouble(totalWeight);
        parcel.writeString(unitId);
        // Writes the raw field, not getUnitName, so a name the getter would hide is kept as it is.
        // The getter filters it again after it is read back.
        parcel.writeString(unitName);
        parcel.writeString(inventoryUid);
    }

    public EstWeightSubmitUnitList() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, double, then the three strings.
     */
    protected EstWeightSubmitUnitList(Parcel in) {
        quantity = in.readInt();
        totalWeight = in.readDouble();
        unitId = in.readString();
        unitName = in.readString();
        inventoryUid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Parcelable stock entry for one material that carries a list of detail rows. getRealQuantity sums
 * each detail's input weight with BigDecimal, while the other getters return stored values.
 * writeToParcel and the Parcel constructor move the detail list first, then two doubles, then
 * eleven strings in one fixed order. setMaterialMspDetails is the only setter, so the detail list
 * is the one value callers can replace after creation.
 */
package com.brireno.smartpig.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

import java.math.BigDecimal;
import java.util.List;

public class MaterialStock implements Parcelable {
    /**
     * Stored as the caller's list; the setter and getter share that reference, so edits made
     * through either show up in the next getRealQuantity call.
     */
    private List<FeedingMaterialMspDetail> materialMspDetails;
    /**
     * Primitive double, so an absent quantity reads as 0.0.
     */
    private double quantity;
    private double realQuantity;
    private String materialName;
    private String materialCode;
    private String materialId;
    private String materialSubId;
    private String afterAdjustAmount;
    private String snapshotId;
    private String mspMaterielId;
    private String inventoryTime;
    private String cargoSpaceCode;
    private String cargoSpaceName;
    private String mergeMspName;

    public List<FeedingMaterialMspDetail> getMaterialMspDetails() {
        return materialMspDetails;
    }

    public void setMaterialMspDetails(List<FeedingMaterialMspDetail> materialMspDetails) {
        this.materialMspDetails = materialMspDetails;
    }

    public double getQuantity() {
        return quantity;
    }

    /**
     * The weight used is typed per cargo space (FeedAppendResultAdapter keeps it as each detail's inputWeight).
     */
    public double getRealQuantity() {
        // BigDecimal.valueOf uses each double's shortest decimal text, so adding 0.1 and 0.2 gives
        // exactly 0.3 instead of the 0.30000000000000004 that plain double addition yields.
        BigDecimal typedQuantity = BigDecimal.ZERO;
        // A null detail list and an empty list both leave the sum at zero, so the result is 0.0.
        if (materialMspDetails != null) {
            for (FeedingMaterialMspDetail detail : materialMspDetails) {
                typedQuantity = typedQuantity.add(BigDecimal.valueOf(detail.getInputWeight()));
            }
        }
        // Converts back to double, so the exact decimal sum is rounded to the nearest double on
        // return.
        return typedQuantity.doubleValue();
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialSubId() {
        return materialSubId;
    }

    public String getAfterAdjustAmount() {
        return afterAdjustAmount;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public String getMspMaterielId() {
        return mspMaterielId;
    }

    public String getInventoryTime() {
        return inventoryTime;
    }

    public String getCargoSpaceCode() {
        return cargoSpaceCode;
    }

    public String getCargoSpaceName() {
        return cargoSpaceName;
    }

    public String getMergeMspName() {
        return mergeMspName;
    }

    @Override
    public int describeContents() {
        // 0, because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size, or -1 for a null list, then each element through its own
        // writeToParcel, which is why the detail type must be Parcelable.
        dest.writeTypedList(this.materialMspDetails);
        dest.writeDouble(this.quantity);
        dest.writeDouble(this.realQuantity);
        dest.writeString(this.materialName);
        dest.writeString(this.materialCode);
        dest.writeString(this.materialId);
        dest.writeString(this.materialSubId);
        dest.writeString(this.afterAdjustAmount);
        dest.writeString(this.snapshotId);
        dest.writeString(this.mspMaterielId);
        dest.writeString(this.inventoryTime);
        dest.writeString(this.cargoSpaceCode);
        dest.writeString(this.cargoSpaceName);
        dest.writeString(this.mergeMspName);
    }

    public MaterialStock() {
    }

    protected MaterialStock(Parcel in) {
        // createTypedArrayList reads the size and rebuilds each element through
        // FeedingMaterialMspDetail.CREATOR, returning null when -1 was written, so a null list
        // comes back as null.
        this.materialMspDetails = in.createTypedArrayList(FeedingMaterialMspDetail.CREATOR);
        this.quantity = in.readDouble();
        this.realQuantity = in.readDouble();
        this.materialName = in.readString();
        this.materialCode = in.readString();
        this.materialId = in.readString();
        this.materialSubId = in.readString();
        this.afterAdjustAmount = in.readString();
        this.snapshotId = in.readString();
        this.mspMaterielId = in.readString();
        this.inventoryTime = in.readString();
        this.cargoSpaceCode = in.readString();
        this.cargoSpaceName = in.readString();
        this.mergeMspName = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unmarshalling, so it must keep that
     * name.
     */
    public static final Creator<MaterialStock> CREATOR = new Creator<MaterialStock>() {
        @Override
        public MaterialStock createFromParcel(Parcel source) {
            return new MaterialStock(source);
        }

        @Override
        public MaterialStock[] newArray(int size) {
            return new MaterialStock[size];
        }
    };
}

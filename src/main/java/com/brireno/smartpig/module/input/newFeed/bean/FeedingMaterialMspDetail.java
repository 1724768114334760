/*
 * Holds one material line tied to a cargo space: its amounts, adjusted amounts, an inventory
 * snapshot and time, typed-in adjustments, a recommended quantity and an auto flag. It can be
 * passed between Android components as a Parcelable. writeToParcel writes its seventeen fields in
 * a fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order, so all three must change together. CREATOR builds instances through the Parcel
 * constructor. Apart from getAmount, every accessor passes its field through unchanged.
 */
package com.brireno.smartpig.module.input.newFeed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class FeedingMaterialMspDetail implements Parcelable {
    private String cargoSpaceId;
    private String cargoSpaceCode;
    private String cargoSpaceName;
    // 药品id
    private String mspMaterialId;
    // 药品编码
    private String materialCode;
    // 药品数量
    private Double amount;
    // 药品数量副本
    private Double copyAmount;
    // 盘点记录
    private String snapshotId;
    // 药品调整数量
    private Double afterAdjustAmount;
    // 药品副本调整数量
    private Double copyAfterAdjustAmount;
    //盘点时间
    private String inventoryTime;
    /**
     * tmpinputAdjustAmount and inputAdjustAmount hold adjustment values as text rather than
     * numbers and start null.
     */
    private String tmpinputAdjustAmount;
    private String inputAdjustAmount;
    /**
     * inputWeight and inventoryAdjustAmount are primitives, so they default to 0.0 and can never
     * be null, unlike the boxed Double amounts.
     */
    private double inputWeight;
    private double inventoryAdjustAmount;
    //饲料推荐加药数量
    private BigDecimal materialRecommendedQuantity;
    //饲料添加标识
    private String autoFlag;

    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    /**
     * Kept as BigDecimal, unlike the Double amounts, so the recommended quantity keeps its exact
     * decimal digits.
     */
    public BigDecimal getMaterialRecommendedQuantity() {
        return materialRecommendedQuantity;
    }

    public void setMaterialRecommendedQuantity(BigDecimal materialRecommendedQuantity) {
        this.materialRecommendedQuantity = materialRecommendedQuantity;
    }

    public String getCargoSpaceId() {
        return cargoSpaceId;
    }

    public void setCargoSpaceId(String cargoSpaceId) {
        this.cargoSpaceId = cargoSpaceId;
    }

    public String getCargoSpaceCode() {
        return cargoSpaceCode;
    }

    public void setCargoSpaceCode(String cargoSpaceCode) {
        this.cargoSpaceCode = cargoSpaceCode;
    }

    public String getCargoSpaceName() {
        return cargoSpaceName;
    }

    public void setCargoSpaceName(String cargoSpaceName) {
        this.cargoSpaceName = cargoSpaceName;
    }

    public String getMspMaterialId() {
        return mspMaterialId;
    }

    public void setMspMaterialId(String mspMaterialId) {
        this.mspMaterialId = mspMaterialId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public Double getAmount() {
        // A missing amount reads as 0.00 here, but the field itself stays null and is parcelled as
        // null; the copy and adjusted amounts have no such default.
        return amount == null ? 0.00 : amount;
    }

    public Double getCopyAmount() {
        return copyAmount;
    }

    public void setCopyAmount(Double copyAmount) {
        this.copyAmount = copyAmount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public Double getAfterAdjustAmount() {
        return afterAdjustAmount;
    }

    public void setAfterAdjustAmount(Double afterAdjustAmount) {
        this.afterAdjustAmount = afterAdjustAmount;
    }

    public Double getCopyAfterAdjustAmount() {
        return copyAfterAdjustAmount;
    }

    public void setCopyAfterAdjustAmount(Double copyAfterAdjustAmount) {
        this.copyAfterAdjustAmount = copyAfterAdjustAmount;
    }

    public String getInventoryTime() {
        return inventoryTime;
    }

    public void setInventoryTime(String inventoryTime) {
        this.inventoryTime = inventoryTime;
    }

    public String getTmpinputAdjustAmount() {
        return tmpinputAdjustAmount;
    }

    public void setTmpinputAdjustAmount(String tmpinputAdjustAmount) {
        this.tmpinputAdjustAmount = tmpinputAdjustAmount;
    }

    public String getInputAdjustAmount() {
        return inputAdjustAmount;
    }

    public void setInputAdjustAmount(String inputAdjustAmount) {
        this.inputAdjustAmount = inputAdjustAmount;
    }

    public double getInputWeight() {
        return inputWeight;
    }

    public void setInputWeight(double inputWeight) {
        this.inputWeight = inputWeight;
    }

    public double getInventoryAdjustAmount() {
        return inventoryAdjustAmount;
    }

    public void setInventoryAdjustAmount(double inventoryAdjustAmount) {
        this.inventoryAdjustAmount = inventoryAdjustAmount;
    }

    /**
     * Required by Parcelable; createFromParcel does the reading, while newArray only sizes an
     * array of nulls.
     */
    public static final Creator<FeedingMaterialMspDetail> CREATOR = new Creator<FeedingMaterialMspDetail>() {
        @Override
        public FeedingMaterialMspDetail createFromParcel(Parcel source) {
            return new FeedingMaterialMspDetail(source);
        }

        @Override
        public FeedingMaterialMspDetail[] newArray(int size) {
            return new FeedingMaterialMspDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cargoSpaceId);
        dest.writeString(this.cargoSpaceCode);
        dest.writeString(this.cargoSpaceName);
        dest.writeString(this.mspMaterialId);
        dest.writeString(this.materialCode);
        // The boxed Doubles use writeValue because it records a null marker that readValue turns
        // back into null, which writeDouble could not carry.
        dest.writeValue(this.amount);
        dest.writeValue(this.copyAmount);
        dest.writeString(this.snapshotId);
        dest.writeValue(this.afterAdjustAmount);
        dest.writeValue(this.copyAfterAdjustAmount);
        dest.writeString(this.inventoryTime);
        dest.writeString(this.tmpinputAdjustAmount);
        dest.writeString(this.inputAdjustAmount);
        // Primitive doubles use writeDouble and must be read back with readDouble at the same
        // position.
        dest.writeDouble(this.inputWeight);
        dest.writeDouble(this.inventoryAdjustAmount);
        // The BigDecimal is written as Serializable, just before autoFlag, and must be read back in
        // the same position with readSerializable.
        dest.writeSerializable(materialRecommendedQuantity);
        dest.writeString(this.autoFlag);
    }

    /**
     * Fills an existing instance from a parcel in the same field order as the Parcel constructor,
     * so any change to writeToParcel must be mirrored in both.
     */
    public void readFromParcel(Parcel source) {
        this.cargoSpaceId = source.readString();
        this.cargoSpaceCode = source.readString();
        this.cargoSpaceName = source.readString();
        this.mspMaterialId = source.readString();
        this.materialCode = source.readString();
        // The Double class loader is passed so readValue can rebuild the boxed value; the cast
        // expects the writer to have put a Double or null there.
        this.amount = (Double) source.readValue(Double.class.getClassLoader());
        this.copyAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.snapshotId = source.readString();
        this.afterAdjustAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.copyAfterAdjustAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.inventoryTime = source.readString();
        this.tmpinputAdjustAmount = source.readString();
        this.inputAdjustAmount = source.readString();
        this.inputWeight = source.readDouble();
        this.inventoryAdjustAmount = source.readDouble();
        this.materialRecommendedQuantity = (BigDecimal) source.readSerializable();
        this.autoFlag = source.readString();
    }

    /**
     * Used by code that builds the object with setters; every reference field starts null.
     */
    public FeedingMaterialMspDetail() {
    }

    /**
     * Used by CREATOR; it reads fields exactly in the order writeToParcel wrote them, so
     * reordering either side shifts every later value.
     */
    protected FeedingMaterialMspDetail(Parcel in) {
        this.cargoSpaceId = in.readString();
        this.cargoSpaceCode = in.readString();
        this.cargoSpaceName = in.readString();
        this.mspMaterialId = in.readString();
        this.materialCode = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.copyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.snapshotId = in.readString();
        this.afterAdjustAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.copyAfterAdjustAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.inventoryTime = in.readString();
        this.tmpinputAdjustAmount = in.readString();
        this.inputAdjustAmount = in.readString();
        this.inputWeight = in.readDouble();
        this.inventoryAdjustAmount = in.readDouble();
        // readSerializable returns null when null was written, so a missing recommended quantity
        // survives the round trip.
        this.materialRecommendedQuantity = (BigDecimal) in.readSerializable();
        this.autoFlag = in.readString();
    }
}

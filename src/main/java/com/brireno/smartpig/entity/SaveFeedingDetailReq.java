/*
 * Plain mutable holder for material identity strings, a snapshot id, a feed type, several
 * quantities and a list of FeedingMaterialMspDetail entries. It has no logic: each field is read
 * and written directly through its own getter and setter, and nothing is validated or derived.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

import java.math.BigDecimal;
import java.util.List;

public class SaveFeedingDetailReq {
    /**
     * Primitive doubles default to 0.0 and cannot be null. An unset adjustQuality, realQuantity,
     * stdQuantity or stockQuantity therefore looks the same as an explicit zero.
     */
    private double adjustQuality;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side are seen by both.
     */
    private List<FeedingMaterialMspDetail> cargoSpaces;
    private String mspMaterialId;
    /**
     * adjustmentQuantity is a String while adjustQuality is a double. They are separate fields,
     * and neither is computed from the other.
     */
    private String adjustmentQuantity;
    private String snapshotId;
    private String feedType;
    private String materielCode;
    private String materielId;
    private String materielName;
    private String materielSubType;
    private double realQuantity;
    private double stdQuantity;
    /**
     * BigDecimal keeps the recommended quantity exact and may be null, unlike the primitive double
     * quantities around it.
     */
    private BigDecimal materialRecommendedQuantity;
    private double stockQuantity;

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public BigDecimal getMaterialRecommendedQuantity() {
        return materialRecommendedQuantity;
    }

    public void setMaterialRecommendedQuantity(BigDecimal materialRecommendedQuantity) {
        this.materialRecommendedQuantity = materialRecommendedQuantity;
    }

    public double getAdjustQuality() {
        return adjustQuality;
    }

    public void setAdjustQuality(double adjustQuality) {
        this.adjustQuality = adjustQuality;
    }

    public List<FeedingMaterialMspDetail> getCargoSpaces() {
        return cargoSpaces;
    }

    public void setCargoSpaces(List<FeedingMaterialMspDetail> cargoSpaces) {
        this.cargoSpaces = cargoSpaces;
    }

    public String getMspMaterialId() {
        return mspMaterialId;
    }

    public void setMspMaterialId(String mspMaterialId) {
        this.mspMaterialId = mspMaterialId;
    }

    public String getAdjustmentQuantity() {
        return adjustmentQuantity;
    }

    public void setAdjustmentQuantity(String adjustmentQuantity) {
        this.adjustmentQuantity = adjustmentQuantity;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getMaterielCode() {
        return materielCode;
    }

    public void setMaterielCode(String materielCode) {
        this.materielCode = materielCode;
    }

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public String getMaterielSubType() {
        return materielSubType;
    }

    public void setMaterielSubType(String materielSubType) {
        this.materielSubType = materielSubType;
    }

    public double getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(double realQuantity) {
        this.realQuantity = realQuantity;
    }

    public double getStdQuantity() {
        return stdQuantity;
    }

    public void setStdQuantity(double stdQuantity) {
        this.stdQuantity = stdQuantity;
    }
}

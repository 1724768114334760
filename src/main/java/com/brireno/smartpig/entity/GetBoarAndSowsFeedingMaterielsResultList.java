/*
 * Mutable row for one feeding material: its id, code and name, a stock quantity, an mspMaterielId
 * with its list of FeedingMaterialMspDetail entries, a snapshot id, an inventory time, and several
 * adjustment values. The adjustment values use different types: Strings for entered input, a
 * primitive double for adjustAmount and BigDecimal for the adjusted result and the recommended
 * quantity, so callers convert between them.
 */
package com.brireno.smartpig.entity;

import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

import java.math.BigDecimal;
import java.util.List;

public class GetBoarAndSowsFeedingMaterielsResultList {
    private String materielId;
    private String materielCode;
    private String materielName;
    /**
     * stockQuantity is a boxed Double and may be null; unboxing it without a check throws
     * NullPointerException.
     */
    private Double stockQuantity;
    /**
     * inputAdjustAmount and tmpinputAdjustAmount hold raw text, so they can carry non-numeric
     * input, and turning them into numbers needs a parse that may fail.
     */
    private String inputAdjustAmount;
    private String mspMaterielId;
    private List<FeedingMaterialMspDetail> materialMspDetails;
    /**
     * adjustAmount has a getter but no setter, so nothing in this class writes it; as a primitive
     * it reads 0.0 when absent.
     */
    private double adjustAmount;
    private String snapshotId;
    /**
     * afterAdjustAmount and materialRecommendedQuantity are BigDecimal, which keeps exact decimal
     * digits; both may be null.
     */
    private BigDecimal afterAdjustAmount;
    private String tmpinputAdjustAmount;
    private String inventoryTime;
    private BigDecimal materialRecommendedQuantity;

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getMaterielCode() {
        return materielCode;
    }

    public void setMaterielCode(String materielCode) {
        this.materielCode = materielCode;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public Double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(Double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getInputAdjustAmount() {
        return inputAdjustAmount;
    }

    public void setInputAdjustAmount(String inputAdjustAmount) {
        this.inputAdjustAmount = inputAdjustAmount;
    }

    public String getMspMaterielId() {
        return mspMaterielId;
    }

    public void setMspMaterielId(String mspMaterielId) {
        this.mspMaterielId = mspMaterielId;
    }

    public List<FeedingMaterialMspDetail> getMaterialMspDetails() {
        return materialMspDetails;
    }

    public void setMaterialMspDetails(List<FeedingMaterialMspDetail> materialMspDetails) {
        this.materialMspDetails = materialMspDetails;
    }

    public double getAdjustAmount() {
        return adjustAmount;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public BigDecimal getAfterAdjustAmount() {
        return afterAdjustAmount;
    }

    public void setAfterAdjustAmount(BigDecimal afterAdjustAmount) {
        this.afterAdjustAmount = afterAdjustAmount;
    }

    public String getTmpinputAdjustAmount() {
        return tmpinputAdjustAmount;
    }

    public void setTmpinputAdjustAmount(String tmpinputAdjustAmount) {
        this.tmpinputAdjustAmount = tmpinputAdjustAmount;
    }

    public String getInventoryTime() {
        return inventoryTime;
    }

    public void setInventoryTime(String inventoryTime) {
        this.inventoryTime = inventoryTime;
    }

    public BigDecimal getMaterialRecommendedQuantity() {
        return materialRecommendedQuantity;
    }

    /**
     * The feed spinner is an ArrayAdapter, which shows each row through toString.
     */
    @Override
    public String toString() {
        // Returns the field as is, so an unset materielName gives null.
        return materielName;
    }
}

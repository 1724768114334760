/*
 * Describes one material line within a boar and sow feeding save. It records the snapshot, feed
 * type, material, pig type and batch the line belongs to. It also holds the measured and standard
 * quantities, an adjustment, the adjusted amount, the returned stock and a per-cargo-space
 * breakdown. Instances sit in the details list of SaveBoarAndSowsFeedingsReq, which carries the
 * shared farm, house, tower and cargo space context once for all lines. The class only stores
 * values, and nothing keeps the adjusted amount in step with the adjustment.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;

import java.util.List;

public class SaveBoarAndSowsFeedingsDetailReq {
    private String snapshotId;
    private String feedType;
    private String materielId;
    /**
     * A second material id stored next to materielId; the two are set independently and no link
     * between them is enforced.
     */
    private String mspMaterialId;
    private String materielName;
    private String pigType;
    private String batchId;
    /**
     * Primitive doubles default to 0.0, so an unset quantity reads the same as a real zero.
     */
    private double realQuantity;//采食量
    private double stdQuantity;//标准量

    /**
     * Kept as a String, unlike the double quantities around it, so the caller converts between
     * text and number itself.
     */
    private String adjustmentQuantity;//调整量
    private double adjustQuality;  //调整后仓位采食量
    private double stockQuantity;//回料

    private String materielCode;
    private String materielSubType;

    public double getAdjustQuality() {
        return adjustQuality;
    }

    public void setAdjustQuality(double adjustQuality) {
        this.adjustQuality = adjustQuality;
    }

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    /**
     * Per-cargo-space rows for this material. The field has no initializer, so it is null until
     * set, and the getter returns the same list instance.
     */
    private List<FeedingMaterialMspDetail>  cargoSpaces;

    public List<FeedingMaterialMspDetail> getCargoSpaces() {
        return cargoSpaces;
    }

    public void setCargoSpaces(List<FeedingMaterialMspDetail> cargoSpaces) {
        this.cargoSpaces = cargoSpaces;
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

    public String getMspMaterialId() {
        return mspMaterialId;
    }

    public void setMspMaterialId(String mspMaterialId) {
        this.mspMaterialId = mspMaterialId;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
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

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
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

    public String getMaterielSubType() {
        return materielSubType;
    }

    public void setMaterielSubType(String materielSubType) {
        this.materielSubType = materielSubType;
    }
}

/*
 * Describes one material line of a feeding request: the material and plan detail it belongs to,
 * its type, name and unit, the number of head fed, and both a standard and an actual quantity.
 * Instances sit in FeedListItemReq's feedMaterialItemList, and each one repeats the uid and
 * redisPigsKey fields at its own level.
 */
package com.brireno.smartpig.entity.feedEntity;

public class FeedMaterialItemReq {
    private String uid;
    private String feedPlanDetailId;
    private String redisPigsKey;
    private String materielId;
    private String feedType;
    /**
     * The actual amount used is a primitive double, so it reads 0.0 when unset.
     */
    private double realQuantity;
    /**
     * The number of head this line was fed to reads 0 when unset.
     */
    private int feedHerds;
    /**
     * The standard amount is stored beside realQuantity so the two can be compared; unit is the
     * only unit field on the line.
     */
    private double stdQuantity;
    private String materielName;
    private String unit;

    public String getFeedPlanDetailId() {
        return feedPlanDetailId;
    }

    public void setFeedPlanDetailId(String feedPlanDetailId) {
        this.feedPlanDetailId = feedPlanDetailId;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public int getFeedHerds() {
        return feedHerds;
    }

    public void setFeedHerds(int feedHerds) {
        this.feedHerds = feedHerds;
    }

    public String getRedisPigsKey() {
        return redisPigsKey;
    }

    public void setRedisPigsKey(String redisPigsKey) {
        this.redisPigsKey = redisPigsKey;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

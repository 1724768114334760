/*
 * Describes an edit to one transfer record: the source house and unit, the destination house and
 * unit, the origin and target batches, the date, the count moved and weight figures, plus a uid.
 * It is a plain holder with getters and setters; it does no computation or validation and has no
 * Parcelable support, unlike ChangePigAddReq. Fields that are never set keep Java defaults: null
 * for Strings and 0 for the numbers.
 */
package com.brireno.smartpig.entity.request;

public class ChangePigEditReq {

    /**
     * Stored on its own: nothing here derives it from weight and transferInCount, so a caller
     * changing one must set the others to keep them consistent.
     */
    private double avgWeight;
    private double weight;
    private String farmId;
    private String inHouseId;
    private String inUnitId;
    private String originBatchCode;
    private String originBatchId;
    /**
     * The out fields (outHouseId, outUnitId) and in fields (inHouseId, inUnitId) match the source
     * and destination rows of ChangePigAddReq, but here only one pair of each is held.
     */
    private String outHouseId;
    private String outUnitId;
    private String targetBatchCode;
    private String targetBatchId;
    private String targetBatchType;
    private String transferDate;
    private int transferInCount;
    /**
     * Passed through as given; this class neither creates nor checks it.
     */
    private String uid;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(double avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getInHouseId() {
        return inHouseId;
    }

    public void setInHouseId(String inHouseId) {
        this.inHouseId = inHouseId;
    }

    public String getInUnitId() {
        return inUnitId;
    }

    public void setInUnitId(String inUnitId) {
        this.inUnitId = inUnitId;
    }

    public String getOriginBatchCode() {
        return originBatchCode;
    }

    public void setOriginBatchCode(String originBatchCode) {
        this.originBatchCode = originBatchCode;
    }

    public String getOriginBatchId() {
        return originBatchId;
    }

    public void setOriginBatchId(String originBatchId) {
        this.originBatchId = originBatchId;
    }

    public String getOutHouseId() {
        return outHouseId;
    }

    public void setOutHouseId(String outHouseId) {
        this.outHouseId = outHouseId;
    }

    public String getOutUnitId() {
        return outUnitId;
    }

    public void setOutUnitId(String outUnitId) {
        this.outUnitId = outUnitId;
    }

    public String getTargetBatchCode() {
        return targetBatchCode;
    }

    public void setTargetBatchCode(String targetBatchCode) {
        this.targetBatchCode = targetBatchCode;
    }

    public String getTargetBatchId() {
        return targetBatchId;
    }

    public void setTargetBatchId(String targetBatchId) {
        this.targetBatchId = targetBatchId;
    }

    public String getTargetBatchType() {
        return targetBatchType;
    }

    public void setTargetBatchType(String targetBatchType) {
        this.targetBatchType = targetBatchType;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public int getTransferInCount() {
        return transferInCount;
    }

    public void setTransferInCount(int transferInCount) {
        this.transferInCount = transferInCount;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Holds request values on top of whatever PageRequest contributes: farm, unit, animal and record
 * identifiers, earnock and a user id, begin/end pairs for startes and for dates, and a single
 * date. A second group holds target house, piglet direction, weight, a startes count and a batch
 * uid. Each member is a plain field with a getter and setter, and nothing checks that a begin
 * value lies below its end or that a date is well formed.
 */
package com.brireno.smartpig.entity;

public class WeanReqEntity extends PageRequest {


    private String farmId;
    private String unitId;
    private String uid;
    private String animalId;
    private String earnock;
    private String weanUserId;
    /**
     * startesBegin and startesEnd are Integer rather than int, so either can be null to mean
     * unset, while startes is an int that reads 0 when unset; unboxing a null bound into an int
     * throws NullPointerException.
     */
    private Integer startesBegin;
    private Integer startesEnd;
    /**
     * Dates are kept as plain strings, so their format is whatever the caller supplies.
     */
    private String weanBeginDate;
    private String weanEndDate;
    private String weanDate;

    private String targetHouseId;
    private String pigletDirection;
    /**
     * starteWeight is a double and reads 0.0 until set.
     */
    private double starteWeight;
    private int startes;
    private String weanBatchUid;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getTargetHouseId() {
        return targetHouseId;
    }

    public void setTargetHouseId(String targetHouseId) {
        this.targetHouseId = targetHouseId;
    }

    public String getPigletDirection() {
        return pigletDirection;
    }

    public void setPigletDirection(String pigletDirection) {
        this.pigletDirection = pigletDirection;
    }

    public double getStarteWeight() {
        return starteWeight;
    }

    public void setStarteWeight(double starteWeight) {
        this.starteWeight = starteWeight;
    }

    public int getStartes() {
        return startes;
    }

    public void setStartes(int startes) {
        this.startes = startes;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }
    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getWeanEndDate() {
        return weanEndDate;
    }

    public void setWeanEndDate(String weanEndDate) {
        this.weanEndDate = weanEndDate;
    }

    public String getWeanBeginDate() {
        return weanBeginDate;
    }

    public void setWeanBeginDate(String weanBeginDate) {
        this.weanBeginDate = weanBeginDate;
    }

    public Integer getStartesBegin() {
        return startesBegin;
    }

    public void setStartesBegin(Integer startesBegin) {
        this.startesBegin = startesBegin;
    }

    public Integer getStartesEnd() {
        return startesEnd;
    }

    public void setStartesEnd(Integer startesEnd) {
        this.startesEnd = startesEnd;
    }

    public String getWeanBatchUid() {
        return weanBatchUid;
    }

    public void setWeanBatchUid(String weanBatchUid) {
        this.weanBatchUid = weanBatchUid;
    }

    //是否需要进行计数
    private boolean needCount;

    /**
     * needCount stays false until setNeedCount(true) is called, because nothing in the class sets
     * it.
     */
    public boolean isNeedCount() {
        return needCount;
    }

    public void setNeedCount(boolean needCount) {
        this.needCount = needCount;
    }

    public String getWeanUserId() {
        return weanUserId;
    }

    public void setWeanUserId(String weanUserId) {
        this.weanUserId = weanUserId;
    }

    //黑鬃的数量，初始为0
    private int blackQuantity;

    public int getBlackQuantity() {
        return blackQuantity;
    }

    public void setBlackQuantity(int blackQuantity) {
        this.blackQuantity = blackQuantity;
    }
}

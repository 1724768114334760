/*
 * Holds the fields of one add request as a mutable bean that can be filled either through setters
 * or all at once through the eleven-argument constructor. Accessors assign and return fields
 * directly with no validation, and reference fields stay null until something sets them.
 */
package com.brireno.smartpig.entity.request;

public class OutBoarAddReq {
    private String animalId;
    private String cullReason;
    private String deathCullSecondaryReason;
    private String earnock;
    private String farmId;
    private String handleMethod;
    private String uid;
    /**
     * Primitive float, so an unset weight reads 0.0 rather than null and cannot be told apart from
     * a recorded zero.
     */
    private float weight;
    private String deathCullDate;
    private String houseId;
    /**
     * Boxed Boolean: null when never set, so unboxing it into a boolean without a null check
     * throws NullPointerException.
     */
    private Boolean isBackup;

    /**
     * Leaves every reference field null and weight at 0.0, letting callers build the object empty
     * and fill it through setters.
     */
    public OutBoarAddReq() {
    }

    /**
     * Arguments are positional and all but weight and isBackup are Strings, so swapping two
     * neighbours still compiles; deathCullDate, houseId and isBackup come after weight, matching
     * the field order.
     */
    public OutBoarAddReq(String animalId, String cullReason, String deathCullSecondaryReason,
                         String earnock, String farmId, String handleMethod,
                         String uid, float weight, String deathCullDate,String houseId, Boolean isBackup) {
        this.animalId = animalId;
        this.cullReason = cullReason;
        this.deathCullSecondaryReason = deathCullSecondaryReason;
        this.earnock = earnock;
        this.farmId = farmId;
        this.handleMethod = handleMethod;
        this.uid = uid;
        this.weight = weight;
        this.deathCullDate = deathCullDate;
        this.houseId = houseId;
        this.isBackup = isBackup;
    }

    /**
     * Named getBackup and setBackup rather than after the field, so bean introspection sees the
     * property as backup.
     */
    public Boolean getBackup() {
        return isBackup;
    }

    public void setBackup(Boolean backup) {
        isBackup = backup;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getCullReason() {
        return cullReason;
    }

    public void setCullReason(String cullReason) {
        this.cullReason = cullReason;
    }

    public String getDeathCullSecondaryReason() {
        return deathCullSecondaryReason;
    }

    public void setDeathCullSecondaryReason(String deathCullSecondaryReason) {
        this.deathCullSecondaryReason = deathCullSecondaryReason;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHandleMethod() {
        return handleMethod;
    }

    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getDeathCullDate() {
        return deathCullDate;
    }

    public void setDeathCullDate(String deathCullDate) {
        this.deathCullDate = deathCullDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Not part of the constructor, so a caller building the object positionally must call
     * setFillUserId separately or the value stays null.
     */
    private String fillUserId;

    public String getFillUserId() {
        return fillUserId;
    }

    public void setFillUserId(String fillUserId) {
        this.fillUserId = fillUserId;
    }
}

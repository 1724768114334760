/*
 * Holds the fields of one edit request as a mutable bean, filled either by setters or by the
 * nine-argument constructor, which sets every field. Accessors read and assign directly, and
 * toString renders the values as a single line of text.
 */
package com.brireno.smartpig.entity.request;

public class OutBoarEditReq {
    private String houseId;
    private String animalId;
    private String cullReason;
    private String deathCullSecondaryReason;
    private String earnock;
    private String farmId;
    private String handleMethod;
    private String uid;
    /**
     * Primitive float: an unset weight reads 0.0, indistinguishable from a real zero.
     */
    private float weight;

    /**
     * Leaves all references null and weight at 0.0 so callers can fill the object through setters.
     */
    public OutBoarEditReq() {
    }

    /**
     * houseId is the last parameter even though it is the first field, so positional callers pass
     * it after weight; all other arguments but weight are Strings, and a swap between them would
     * still compile.
     */
    public OutBoarEditReq(String animalId, String cullReason, String deathCullSecondaryReason,
                          String earnock, String farmId, String handleMethod,
                          String uid, float weight, String houseId) {
        this.houseId = houseId;
        this.animalId = animalId;
        this.cullReason = cullReason;
        this.deathCullSecondaryReason = deathCullSecondaryReason;
        this.earnock = earnock;
        this.farmId = farmId;
        this.handleMethod = handleMethod;
        this.uid = uid;
        this.weight = weight;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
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

    /**
     * Builds the text by string concatenation, so a null field prints as the word null inside the
     * quotes, for example cullReason='null'; weight is quoted too, so 12.5 prints as
     * weight='12.5'. houseId does not appear in the output.
     */
    @Override
    public String toString() {
        return "OutBoarAddReq{" +
                "animalId='" + animalId + '\'' +
                ", cullReason='" + cullReason + '\'' +
                ", deathCullSecondaryReason='" + deathCullSecondaryReason + '\'' +
                ", earnock='" + earnock + '\'' +
                ", farmId='" + farmId + '\'' +
                ", handleMethod='" + handleMethod + '\'' +
                ", uid='" + uid + '\'' +
                ", weight='" + weight + '\'' +
                '}';
    }
}

/*
 * Holds the fields of one edit request as a mutable bean carrying the same values as OutPigAddReq
 * except deathCullDate, plus uid. With no declared constructor it has only the implicit
 * no-argument one, so every field is filled through setters, and toString renders part of the
 * fields as one line.
 */
package com.brireno.smartpig.entity.request;

public class OutPigEditReq {
    private String batchId;
    private String batchCode;
    private String houseId;
    private String animalId;
    private String cullsReason;
    private String deathCullSecondaryReason;
    private String earnock;
    private String farmId;
    private String unitId;
    private String type;
    private String weanBatchId;

    /**
     * The three numeric primitives default to zero when unset and none is derived from the others:
     * with quantity 3 and weight 90, avgWeight stays 0.0 unless set to 30 explicitly.
     */
    private float weight;
    private int quantity;
    private float avgWeight;
    private String uid;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeanBatchId() {
        return weanBatchId;
    }

    public void setWeanBatchId(String weanBatchId) {
        this.weanBatchId = weanBatchId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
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

    public String getCullsReason() {
        return cullsReason;
    }

    public void setCullsReason(String cullsReason) {
        this.cullsReason = cullsReason;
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

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(float avgWeight) {
        this.avgWeight = avgWeight;
    }

    /**
     * Concatenates fields into one line; String fields are quoted and a null one prints as 'null',
     * while weight, quantity and avgWeight print unquoted, for example weight=90.0, quantity=3.
     * unitId, type, weanBatchId and uid are not written, so changing them leaves the output the
     * same.
     */
    @Override
    public String toString() {
        return "OutPigEditReq{" +
                "batchId='" + batchId + '\'' +
                ", batchCode='" + batchCode + '\'' +
                ", houseId='" + houseId + '\'' +
                ", animalId='" + animalId + '\'' +
                ", cullsReason='" + cullsReason + '\'' +
                ", deathCullSecondaryReason='" + deathCullSecondaryReason + '\'' +
                ", earnock='" + earnock + '\'' +
                ", farmId='" + farmId + '\'' +
                ", weight=" + weight +
                ", quantity=" + quantity +
                ", avgWeight=" + avgWeight +
                '}';
    }
}

/*
 * Holds the fields of one add request as a mutable bean with direct accessors and no validation.
 * It mixes String ids and text with three numeric primitives, quantity, weight and avgWeight,
 * which default to zero when unset. No relation among those three is computed or checked here;
 * each is stored exactly as given.
 */
package com.brireno.smartpig.entity.request;

public class OutPigAddReq {

    private String unitId;
    /**
     * Free text; this class defines no allowed values for type.
     */
    private String type;
    private String weanBatchId;
    private String animalId;
    /**
     * avgWeight is not derived here: setting weight to 100 and quantity to 4 leaves avgWeight at
     * 0.0 until it is set to 25 separately.
     */
    private float avgWeight;
    private String batchId;
    /**
     * Spelled cullsReason, unlike cullReason in the boar requests, so mapping code must use this
     * exact accessor name.
     */
    private String cullsReason;
    private String deathCullSecondaryReason;
    private String earnock;
    private String farmId;
    /**
     * Primitive int, so an unset quantity reads 0, and a negative value is accepted without
     * complaint.
     */
    private int quantity;
    private float weight;

    private String houseId;  //猪舍Id
    private String batchCode; //批次code
    /**
     * Raw text; no date parsing or format check happens in this class.
     */
    private String deathCullDate;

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

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public float getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(float avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }


    public String getDeathCullDate() {
        return deathCullDate;
    }

    public void setDeathCullDate(String deathCullDate) {
        this.deathCullDate = deathCullDate;
    }
}

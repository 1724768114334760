/*
 * Bundles batch, farm and location identifiers with a list of
 * PigEventWeighBatchBindWeightAddItemReq entries into one request as a mutable bean. Accessors
 * read and assign fields directly, and the list is stored by reference, so a caller that changes
 * it after setWeightList changes this request too.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

public class PigEventWeighAddReq {
    /**
     * Both batch numbers are boxed Integers, null when absent, so code unboxing them must check
     * for null first.
     */
    private Integer batchAge;
    private Integer batchHerds;
    private String batchId;
    private String farmId;
    private String houseId;
    /**
     * One String rather than a collection; this class does not split or validate it.
     */
    private String unitIds;
    private ArrayList<PigEventWeighBatchBindWeightAddItemReq> weightList;
    private String weighType;

    public Integer getBatchAge() {
        return batchAge;
    }

    public void setBatchAge(Integer batchAge) {
        this.batchAge = batchAge;
    }

    public Integer getBatchHerds() {
        return batchHerds;
    }

    public void setBatchHerds(Integer batchHerds) {
        this.batchHerds = batchHerds;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(String unitIds) {
        this.unitIds = unitIds;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public ArrayList<PigEventWeighBatchBindWeightAddItemReq> getWeightList() {
        return weightList;
    }

    public void setWeightList(ArrayList<PigEventWeighBatchBindWeightAddItemReq> weightList) {
        this.weightList = weightList;
    }

    public String getWeighType() {
        return weighType;
    }

    public void setWeighType(String weighType) {
        this.weighType = weighType;
    }
}

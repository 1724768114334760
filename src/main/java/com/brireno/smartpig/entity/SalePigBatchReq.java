/*
 * Plain request holder carrying a farm id and a batch-code text used for fuzzy matching. It has no
 * validation, so either field may be null or empty.
 */
package com.brireno.smartpig.entity;

public class SalePigBatchReq {

    private String farmId;
    private String fuzzyBatchCode;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFuzzyBatchCode() {
        return fuzzyBatchCode;
    }

    public void setFuzzyBatchCode(String fuzzyBatchCode) {
        this.fuzzyBatchCode = fuzzyBatchCode;
    }
}

/*
 * Mutable filter values: farm id, one batchType and a batchTypeList, sex, fuzzyBatchCode and a
 * gtQuantity switch. It has only the default constructor and no logic beyond its accessors.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class DifCrossHisBatQueryReq {


    /**
     * farmId :
     * batchType :
     * sex :
     * fuzzyBatchCode :
     * gtQuantity : true
     */

    private String farmId;
    private String batchType;
    private String sex;
    private String fuzzyBatchCode;
    /**
     * Explicitly set to false, which matches the default for a boolean field.
     */
    private boolean gtQuantity = false;
    /**
     * batchTypeList and batchType are independent fields, and nothing here keeps them consistent
     * with each other.
     */
    private List<String> batchTypeList;

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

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

    public boolean isGtQuantity() {
        return gtQuantity;
    }

    public void setGtQuantity(boolean gtQuantity) {
        this.gtQuantity = gtQuantity;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored list itself, which stays null until setBatchTypeList is called.
     */
    public List<String> getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
    }
}

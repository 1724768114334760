/*
 * Holds the filter values for a batch query (batch code, farm, sex, batch type and a flag) as
 * plain fields with getters and setters and no logic or validation. Any field left unset stays
 * null, including the boxed personalBredFlag.
 */
package com.brireno.smartpig.entity.request;

public class ChangePigBatchQueryReq {
    private String batchCode;
    private String farmId;
    private String sex;
    private String batchType;
    /**
     * A single String rather than a collection, so whatever encoding of several types a caller
     * chooses is passed on unchanged.
     */
    private String batchTypeList;
    // 是否有户自繁自养标识
    private Boolean personalBredFlag;


    public String getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(String batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Boolean getPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(Boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }
}

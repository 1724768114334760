/*
 * Describes a batch by code, type, sex and farm, with two flags. Every field has both a getter and
 * a setter.
 */
package com.brireno.smartpig.entity.request;

public class DifInBatchReq {
    private String batchCode;
    private String batchType;
    private String sex;
    /**
     * A boxed Boolean, unlike personalBredFlag, so it can stay null. isBackcrossFlag returns that
     * null as is, and unboxing it into a boolean would throw NullPointerException.
     */
    private Boolean backcrossFlag;
    private boolean personalBredFlag;
    private String farmId;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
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

    public Boolean isBackcrossFlag() {
        return backcrossFlag;
    }

    public void setBackcrossFlag(Boolean backcrossFlag) {
        this.backcrossFlag = backcrossFlag;
    }

    /**
     * Uses a get prefix although the value is a primitive boolean that defaults to false.
     */
    public boolean getPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Carries the transfer date, sex, batch type, farm and two flags used to ask for a batch to be
 * generated; it only stores values through getters and setters and has no logic. backcrossFlag is
 * a primitive that defaults to false, while personalBredFlag is boxed and so can stay null when it
 * is not set.
 */
package com.brireno.smartpig.entity.request;

public class ChangePigBatchGenReq {

    private String transferDate;
    private String sex;
    private String batchType;
    private String farmId;
    private boolean backcrossFlag;
    //是否有户自繁自养标识
    private Boolean personalBredFlag;

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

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

    public boolean isBackcrossFlag() {
        return backcrossFlag;
    }

    public void setBackcrossFlag(boolean backcrossFlag) {
        this.backcrossFlag = backcrossFlag;
    }

    public Boolean getPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(Boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }
}

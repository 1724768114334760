/*
 * Carries the details of one cancellation, namely batch, house, plan detail and farm ids, an
 * immune type, a pigBigType, a cancel date and a reason, as strings filled through setters. Every
 * field is independent and stays null until set.
 */
package com.brireno.smartpig.entity.request;

public class ImmuneCancleReq {
    private String batchId;
    /**
     * cancelImmuneDate is a raw string; its format is not checked here and must match what the
     * receiver expects.
     */
    private String cancelImmuneDate;
    /**
     * The reason is free text, accepted and stored exactly as passed.
     */
    private String cancelImmuneReason;
    private String houseId;
    private String immunePlanDetailId;
    private String immuneType;
    private String pigBigType;
    private String farmId;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setCancelImmuneDate(String cancelImmuneDate) {
        this.cancelImmuneDate = cancelImmuneDate;
    }

    public void setCancelImmuneReason(String cancelImmuneReason) {
        this.cancelImmuneReason = cancelImmuneReason;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setImmunePlanDetailId(String immunePlanDetailId) {
        this.immunePlanDetailId = immunePlanDetailId;
    }

    public void setImmuneType(String immuneType) {
        this.immuneType = immuneType;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Holds a materiel id, a primary unit id and a quantity of type double, with no validation.
 */
package com.brireno.smartpig.entity.request;

public class ReceiveApplyPlanDetailReq {
    private String materielId;
    private String primaryUnitId;
    /**
     * A primitive double, so an unset quantity reads 0.0, and decimal amounts such as 0.1 are held
     * only approximately.
     */
    private double primaryUnitQuantity;

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getPrimaryUnitId() {
        return primaryUnitId;
    }

    public void setPrimaryUnitId(String primaryUnitId) {
        this.primaryUnitId = primaryUnitId;
    }

    public double getPrimaryUnitQuantity() {
        return primaryUnitQuantity;
    }

    public void setPrimaryUnitQuantity(double primaryUnitQuantity) {
        this.primaryUnitQuantity = primaryUnitQuantity;
    }
}

/*
 * Mutable holder for one materiel entry with its name, code, id and unit plus an applyQuantity,
 * all readable and writable through plain getters and setters.
 */
package com.brireno.smartpig.entity;

public class DrugApplyInfo {
    private String materielName;
    /**
     * applyQuantity is a boxed Double, so it is null until set; unboxing it into a double without
     * a check throws NullPointerException.
     */
    private Double applyQuantity;
    private String materielCode;
    private String materielId;
    private String materielUnit;

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public Double getApplyQuantity() {
        return applyQuantity;
    }

    public void setApplyQuantity(Double applyQuantity) {
        this.applyQuantity = applyQuantity;
    }

    public String getMaterielCode() {
        return materielCode;
    }

    public void setMaterielCode(String materielCode) {
        this.materielCode = materielCode;
    }

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getMaterielUnit() {
        return materielUnit;
    }

    public void setMaterielUnit(String materielUnit) {
        this.materielUnit = materielUnit;
    }
}

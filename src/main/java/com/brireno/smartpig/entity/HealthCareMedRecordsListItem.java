/*
 * Holds one material line of a record: an item id and name, plus a quantity in a primary unit and
 * one in a second unit, each with its own unit id, name and display text. It also carries a
 * factor, a unit string and a further material id. It only stores values: nothing converts between
 * the two units or applies the factor, so the code that fills it must keep the numeric and text
 * forms consistent.
 */
package com.brireno.smartpig.entity;

public class HealthCareMedRecordsListItem {
    private String materielId;
    private String materielName;
    private String materielUnitQuantityName;
    private String primaryUnitId;
    private String primaryUnitName;
    /**
     * Quantities are primitive doubles, so an unset quantity reads as 0.0 rather than null and
     * cannot be told apart from a real zero.
     */
    private double primaryUnitQuantity;
    /**
     * primaryUnitQuantityName is text set on its own; changing primaryUnitQuantity does not update
     * it, and the same holds for the second-unit pair.
     */
    private String primaryUnitQuantityName;
    private String secondUnitId;
    private String secondUnitName;
    private double secondUnitQuantity;
    private String secondUnitQuantityName;
    private String uid;
    /**
     * factor defaults to 0.0 when never set; no code here reads it.
     */
    private double factor;
    private String unit;
    /**
     * mspMaterialId is a separate field from materielId and is set independently of it.
     */
    private String mspMaterialId;

    public String getMspMaterialId() {
        return mspMaterialId;
    }

    public void setMspMaterialId(String mspMaterialId) {
        this.mspMaterialId = mspMaterialId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getFactor() {
        return factor;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public String getSecondUnitId() {
        return secondUnitId;
    }

    public void setSecondUnitId(String secondUnitId) {
        this.secondUnitId = secondUnitId;
    }

    public String getPrimaryUnitId() {
        return primaryUnitId;
    }

    public void setPrimaryUnitId(String primaryUnitId) {
        this.primaryUnitId = primaryUnitId;
    }

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public String getMaterielUnitQuantityName() {
        return materielUnitQuantityName;
    }

    public void setMaterielUnitQuantityName(String materielUnitQuantityName) {
        this.materielUnitQuantityName = materielUnitQuantityName;
    }

    public String getPrimaryUnitName() {
        return primaryUnitName;
    }

    public void setPrimaryUnitName(String primaryUnitName) {
        this.primaryUnitName = primaryUnitName;
    }

    public double getPrimaryUnitQuantity() {
        return primaryUnitQuantity;
    }

    public void setPrimaryUnitQuantity(double primaryUnitQuantity) {
        this.primaryUnitQuantity = primaryUnitQuantity;
    }

    public String getPrimaryUnitQuantityName() {
        return primaryUnitQuantityName;
    }

    public void setPrimaryUnitQuantityName(String primaryUnitQuantityName) {
        this.primaryUnitQuantityName = primaryUnitQuantityName;
    }

    public String getSecondUnitName() {
        return secondUnitName;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.secondUnitName = secondUnitName;
    }

    public double getSecondUnitQuantity() {
        return secondUnitQuantity;
    }

    public void setSecondUnitQuantity(double secondUnitQuantity) {
        this.secondUnitQuantity = secondUnitQuantity;
    }

    public String getSecondUnitQuantityName() {
        return secondUnitQuantityName;
    }

    public void setSecondUnitQuantityName(String secondUnitQuantityName) {
        this.secondUnitQuantityName = secondUnitQuantityName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

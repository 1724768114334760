/*
 * Plain holder for one material's quantities and unit data, with no logic and no Parcelable
 * support. Primitive double fields default to 0.0. freeInjectVaccine and totalUseEbs are boxed
 * types that can be null, so code that unboxes them must check for null first.
 */
package com.brireno.smartpig.entity;

public class MaterialInfo {

    private String materialCode;
    private String mspMaterialId;
    /**
     * baseQuantity and realQuantity are primitive doubles, so an absent value reads as 0.0.
     */
    private double baseQuantity;
    private String materialName;
    private String materielId;
    private double realQuantity;
    private String unit;
    private String unitName;
    /**
     * unitFactor and injectUnitFactor are separate values. Nothing in this class converts a
     * quantity with either of them.
     */
    private double unitFactor;
    private String secondUnit;
    private String secondUnitName;
    private String injectSecondUnit;
    private String injectSecondUnitName;
    private double injectUnitFactor;
    /**
     * Boxed Boolean, so it can be true, false or null. Using the getter directly in a condition
     * throws NullPointerException when the value is null.
     */
    private Boolean freeInjectVaccine;
    /**
     * Kept as text even though realQuantity is a double. Any parsing to a number happens outside
     * this class.
     */
    private String mspRealQuantity;
    /**
     * Nullable Double. Assigning getTotalUseEbs() to a primitive double throws
     * NullPointerException when the value was never set.
     */
    private Double totalUseEbs;
    private String totalUseEbsUnit;

    /**
     * Returned exactly as set, with no conversion from realQuantity.
     */
    public String getMspRealQuantity() {
        return mspRealQuantity;
    }

    public void setMspRealQuantity(String mspRealQuantity) {
        this.mspRealQuantity = mspRealQuantity;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMspMaterialId() {
        return mspMaterialId;
    }

    public void setMspMaterialId(String mspMaterialId) {
        this.mspMaterialId = mspMaterialId;
    }

    public double getBaseQuantity() {
        return baseQuantity;
    }

    public void setBaseQuantity(double baseQuantity) {
        this.baseQuantity = baseQuantity;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public double getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(double realQuantity) {
        this.realQuantity = realQuantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getUnitFactor() {
        return unitFactor;
    }

    public void setUnitFactor(double unitFactor) {
        this.unitFactor = unitFactor;
    }

    public String getSecondUnit() {
        return secondUnit;
    }

    public void setSecondUnit(String secondUnit) {
        this.secondUnit = secondUnit;
    }

    public String getSecondUnitName() {
        return secondUnitName;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.secondUnitName = secondUnitName;
    }

    public Boolean getFreeInjectVaccine() {
        return freeInjectVaccine;
    }

    public void setFreeInjectVaccine(Boolean freeInjectVaccine) {
        this.freeInjectVaccine = freeInjectVaccine;
    }

    public Double getTotalUseEbs() {
        return totalUseEbs;
    }

    public void setTotalUseEbs(Double totalUseEbs) {
        this.totalUseEbs = totalUseEbs;
    }

    public String getTotalUseEbsUnit() {
        return totalUseEbsUnit;
    }

    public void setTotalUseEbsUnit(String totalUseEbsUnit) {
        this.totalUseEbsUnit = totalUseEbsUnit;
    }

    public String getInjectSecondUnit() {
        return injectSecondUnit;
    }

    public void setInjectSecondUnit(String injectSecondUnit) {
        this.injectSecondUnit = injectSecondUnit;
    }

    public String getInjectSecondUnitName() {
        return injectSecondUnitName;
    }

    public void setInjectSecondUnitName(String injectSecondUnitName) {
        this.injectSecondUnitName = injectSecondUnitName;
    }

    /**
     * Returns 0.0 when never set; it does not fall back to unitFactor.
     */
    public double getInjectUnitFactor() {
        return injectUnitFactor;
    }

    public void setInjectUnitFactor(double injectUnitFactor) {
        this.injectUnitFactor = injectUnitFactor;
    }
}

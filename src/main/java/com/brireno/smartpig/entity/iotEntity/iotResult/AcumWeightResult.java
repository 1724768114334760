/*
 * Carries an accumulated weight and its unit as two strings, with no parsing or validation;
 * callers convert the weight text themselves.
 */
package com.brireno.smartpig.entity.iotEntity.iotResult;

public class AcumWeightResult {
    private String acumWeight;
    private String unit;
    public String getAcumWeight() {
        return acumWeight;
    }
    public void setAcumWeight(String acumWeight) {
        this.acumWeight = acumWeight;
    }
    public String getUnit() {
        return unit;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
}

/*
 * Carries three average weights, for abnormal, healthy and weak piglets, plus a count of valid
 * piglets, with plain accessors. All four are boxed types, so each reads null when unset rather
 * than zero. Callers that unbox them must check for null first.
 */
package com.brireno.smartpig.entity;

public class FarrAvgWeightResult {

    private Double abnormalitysAvgWeight;

    private Double healthyAvgWeight;

    private Double weakAvgWeight;

    private Integer validPiglets;

    public Double getAbnormalitysAvgWeight() {
        return abnormalitysAvgWeight;
    }

    public void setAbnormalitysAvgWeight(Double abnormalitysAvgWeight) {
        this.abnormalitysAvgWeight = abnormalitysAvgWeight;
    }

    public Double getHealthyAvgWeight() {
        return healthyAvgWeight;
    }

    public void setHealthyAvgWeight(Double healthyAvgWeight) {
        this.healthyAvgWeight = healthyAvgWeight;
    }

    public Double getWeakAvgWeight() {
        return weakAvgWeight;
    }

    public void setWeakAvgWeight(Double weakAvgWeight) {
        this.weakAvgWeight = weakAvgWeight;
    }

    public Integer getValidPiglets() {
        return validPiglets;
    }

    public void setValidPiglets(Integer validPiglets) {
        this.validPiglets = validPiglets;
    }
}

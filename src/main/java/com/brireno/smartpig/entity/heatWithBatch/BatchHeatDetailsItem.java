/*
 * One pig line in the details of a batch heat record, holding identifiers, ear tag, average
 * weight, behaviour and age in days as plain getters and setters with no logic. Pages of these
 * arrive through `BatchHeatDetailsPageResult`.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import java.math.BigDecimal;

public class BatchHeatDetailsItem {

    private String uid;
    private String animalId;
    private String earnock;
    /**
     * A `BigDecimal` keeps the weight exact as received instead of rounding it through a double.
     * It may be null.
     */
    private BigDecimal avgWeight;
    private String behave;
    /**
     * Stored beside `behave` as a separate string. Nothing in this class keeps the two consistent.
     */
    private String behaveName;
    private Integer ageDay;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public BigDecimal getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(BigDecimal avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getBehave() {
        return behave;
    }

    public void setBehave(String behave) {
        this.behave = behave;
    }

    public String getBehaveName() {
        return behaveName;
    }

    public void setBehaveName(String behaveName) {
        this.behaveName = behaveName;
    }

    public Integer getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(Integer ageDay) {
        this.ageDay = ageDay;
    }
}

/*
 * Holds the values sent when adding a weak-pig record: batch and farm ids, herd and weak counts,
 * age in days, minimum weight and record date, each with a plain getter and setter. Counts and age
 * are ints, while minWeight and weakDate are kept as strings. Unlike the response beans it does
 * not implement Parcelable.
 */
package com.brireno.smartpig.module.input.weakpig.bean.req;

public class AddWeakReqBean {

    private int ageDay;
    private String batchId;
    private String farmId;
    private int herdQuantity;
    /**
     * Kept as text, so no unit or number format is enforced here.
     */
    private String minWeight;
    private String weakDate;
    private int weakQuantity;

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public int getHerdQuantity() {
        return herdQuantity;
    }

    public void setHerdQuantity(int herdQuantity) {
        this.herdQuantity = herdQuantity;
    }

    public String getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public String getWeakDate() {
        return weakDate;
    }

    public void setWeakDate(String weakDate) {
        this.weakDate = weakDate;
    }

    public int getWeakQuantity() {
        return weakQuantity;
    }

    public void setWeakQuantity(int weakQuantity) {
        this.weakQuantity = weakQuantity;
    }
}

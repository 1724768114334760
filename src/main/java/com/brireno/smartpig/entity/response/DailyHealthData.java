/*
 * Holds one day of health data for a unit: the day and its health index as strings, a death count,
 * a feed flag, an average quantity per head, an intervention plan text, the unit's age in days and
 * its stock count. It is a plain bean with boxed fields, so any of them may be null.
 */
package com.brireno.smartpig.entity.response;

public class DailyHealthData {

    private String day;
    private String dayHealthIndex;
    private Integer deathQuantity;
    /**
     * A Boolean has three states: true, false, and null when no value was set. Unboxing a null
     * into a boolean throws NullPointerException.
     */
    private Boolean feedOverStd;
    /**
     * Stored as given; this class does not derive it from unitStockCount or any other field.
     */
    private Double headAvgQuantity;
    private String interventionPlan;
    private Integer unitAgeDay;
    private Integer unitStockCount;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayHealthIndex() {
        return dayHealthIndex;
    }

    public void setDayHealthIndex(String dayHealthIndex) {
        this.dayHealthIndex = dayHealthIndex;
    }

    public Integer getDeathQuantity() {
        return deathQuantity;
    }

    public void setDeathQuantity(Integer deathQuantity) {
        this.deathQuantity = deathQuantity;
    }

    public Double getHeadAvgQuantity() {
        return headAvgQuantity;
    }

    public void setHeadAvgQuantity(Double headAvgQuantity) {
        this.headAvgQuantity = headAvgQuantity;
    }

    public String getInterventionPlan() {
        return interventionPlan;
    }

    public void setInterventionPlan(String interventionPlan) {
        this.interventionPlan = interventionPlan;
    }

    public Integer getUnitAgeDay() {
        return unitAgeDay;
    }

    public void setUnitAgeDay(Integer unitAgeDay) {
        this.unitAgeDay = unitAgeDay;
    }

    public Integer getUnitStockCount() {
        return unitStockCount;
    }

    public void setUnitStockCount(Integer unitStockCount) {
        this.unitStockCount = unitStockCount;
    }

    public Boolean getFeedOverStd() {
        return feedOverStd;
    }

    public void setFeedOverStd(Boolean feedOverStd) {
        this.feedOverStd = feedOverStd;
    }
}

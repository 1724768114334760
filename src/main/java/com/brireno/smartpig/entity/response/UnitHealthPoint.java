/*
 * One point of a health series: a day label and a health index, both kept as strings with no
 * parsing or validation.
 */
package com.brireno.smartpig.entity.response;

public class UnitHealthPoint {
    private String day;
    private String healthIndex;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHealthIndex() {
        return healthIndex;
    }

    public void setHealthIndex(String healthIndex) {
        this.healthIndex = healthIndex;
    }
}

/*
 * A read-only row for one pig: its earnock, ageDays and currentStatus, plus the house and unit it
 * is in.
 */
package com.brireno.smartpig.entity;

public class CurePigItems {
    private String earnock;
    /**
     * ageDays is a primitive int, so a missing value reads as 0.
     */
    private int ageDays;
    private String currentStatus;
    private String houseName;
    private String unitName;

    public String getEarnock() {
        return earnock;
    }

    public int getAgeDays() {
        return ageDays;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }
}

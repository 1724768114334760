/*
 * A read-only record of one item: identifiers, two day counts, and two sets of location names. One
 * set is plain (house, unit), and the other is prefixed "to" and adds a pen and a batch code.
 */
package com.brireno.smartpig.entity;

public class TransferConfirmDetailItem {
    private String uid;
    private String toBatchCode;
    /**
     * ageDay and happenedDays are primitives, so unset values read as 0 rather than null.
     */
    private int ageDay;
    private int happenedDays;
    private String earnock;
    private String toHouseName;
    private String toUnitName;
    private String toPenName;
    private String houseName;
    private String unitName;

    public String getUid() {
        return uid;
    }

    public String getToBatchCode() {
        return toBatchCode;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public int getHappenedDays() {
        return happenedDays;
    }

    public String getEarnock() {
        return earnock;
    }

    public String getToHouseName() {
        return toHouseName;
    }

    public String getToUnitName() {
        return toUnitName;
    }

    public String getToPenName() {
        return toPenName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }
}

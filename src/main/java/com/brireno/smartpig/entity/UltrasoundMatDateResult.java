/*
 * Holds a minimum and a maximum date as plain strings; nothing here parses them or checks that the
 * minimum comes before the maximum.
 */
package com.brireno.smartpig.entity;

public class UltrasoundMatDateResult {

    private String maxMatDate;
    private String minMatDate;

    public String getMaxMatDate() {
        return maxMatDate;
    }

    public void setMaxMatDate(String maxMatDate) {
        this.maxMatDate = maxMatDate;
    }

    public String getMinMatDate() {
        return minMatDate;
    }

    public void setMinMatDate(String minMatDate) {
        this.minMatDate = minMatDate;
    }
}

/*
 * Holds the daily wean totals sowCount, starteQuantityCount and starteWeightCount as primitives
 * that default to zero. It has the same three fields as WeanResultEntity.WeanCountResult but does
 * not implement Parcelable.
 */
package com.brireno.smartpig.entity;

/**
 * 每日断奶统计
 */

public class WeaningTodaySumResult {
    private int sowCount;
    private int starteQuantityCount;
    private double starteWeightCount;

    public int getSowCount() {
        return sowCount;
    }

    public void setSowCount(int sowCount) {
        this.sowCount = sowCount;
    }

    public int getStarteQuantityCount() {
        return starteQuantityCount;
    }

    public void setStarteQuantityCount(int starteQuantityCount) {
        this.starteQuantityCount = starteQuantityCount;
    }

    public double getStarteWeightCount() {
        return starteWeightCount;
    }

    public void setStarteWeightCount(double starteWeightCount) {
        this.starteWeightCount = starteWeightCount;
    }
}

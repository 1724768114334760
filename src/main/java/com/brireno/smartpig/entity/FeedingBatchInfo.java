/*
 * Read-only batch summary tied to a house: ids, batch type and code, current and initial herd
 * counts, age in days, an unFeedingDays count and whether a feeding record exists.
 */
package com.brireno.smartpig.entity;

public class FeedingBatchInfo {
    private String houseId;
    private String uid;
    private String batchType;
    private String houseName;
    private int pigHerds;
    private String batchCode;
    private int unFeedingDays;
    /**
     * hasFeedingRecord is a boxed Boolean with three states (true, false or null); unboxing it in
     * a condition without a null check throws NullPointerException.
     */
    private Boolean hasFeedingRecord;
    private int ageDay;
    private int initPigHerds;

    public String getHouseId() {
        return houseId;
    }

    public String getUid() {
        return uid;
    }

    public String getBatchType() {
        return batchType;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getPigHerds() {
        return pigHerds;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public int getUnFeedingDays() {
        return unFeedingDays;
    }

    public Boolean getHasFeedingRecord() {
        return hasFeedingRecord;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public int getInitPigHerds() {
        return initPigHerds;
    }
}

/*
 * Holds a business date, farm id and sex string for one request, all plain strings with no format
 * or value checks.
 */
package com.brireno.smartpig.entity.request;

public class GenerBatchReq {
    /**
     * Kept as a String, so its date format is whatever the caller supplies.
     */
    private String bizDate;
    private String farmId;
    private String sex;

    public String getBizDate() {
        return bizDate;
    }

    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}

/*
 * Pairs a farm id with a year, both as unchecked strings, and unlike the paged requests it extends
 * no base class.
 */
package com.brireno.smartpig.entity.request;

public class FarBatchQueryReq {
    private String farmId;
    private String year;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

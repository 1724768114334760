/*
 * Carries the filter values for a paged health-care query: user, house, care type, and a start and
 * end date, on top of whatever paging state PageRequest adds. Every field is a plain string with
 * no checks, so a null field is passed on as null.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class HealthCarePageReq extends PageRequest {
    private String uid;
    private String houseId;
    private String healthcareTypeId;
    /**
     * Pairs with healthCareDate to bound the query range; both are free strings, and no date
     * format is enforced here.
     */
    private String healthCareEndDate;
    private String farmId;
    private String healthCareDate;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHealthcareTypeId() {
        return healthcareTypeId;
    }

    public void setHealthcareTypeId(String healthcareTypeId) {
        this.healthcareTypeId = healthcareTypeId;
    }

    public String getHealthCareEndDate() {
        return healthCareEndDate;
    }

    public void setHealthCareEndDate(String healthCareEndDate) {
        this.healthCareEndDate = healthCareEndDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHealthCareDate() {
        return healthCareDate;
    }

    public void setHealthCareDate(String healthCareDate) {
        this.healthCareDate = healthCareDate;
    }
}

/*
 * Gathers a health care date range, a type id, house, batch and farm ids, a batch type list, a
 * data permission string and paging numbers into one request object. All values enter through
 * independent setters, and anything not set keeps its Java default.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class HealthySalePigListReq {
    private String dataPermissions;
    /**
     * healthCareDate and healthCareEndDate form a pair of raw strings; no code here parses them or
     * checks that the first is not after the second.
     */
    private String healthCareDate;
    private String healthCareEndDate;
    private String healthcareTypeId;
    private String houseId;
    private String batchId;
    /**
     * Primitive page and pageSize read as 0 if never set, whereas the String and List fields read
     * as null.
     */
    private int page;
    private int pageSize;
    private List<String> batchTypeList;
    private String farmId;

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setHealthCareDate(String healthCareDate) {
        this.healthCareDate = healthCareDate;
    }

    public void setHealthCareEndDate(String healthCareEndDate) {
        this.healthCareEndDate = healthCareEndDate;
    }

    public void setHealthcareTypeId(String healthcareTypeId) {
        this.healthcareTypeId = healthcareTypeId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The list is stored by reference, not copied, so changes the caller makes to it later are
     * visible through this request.
     */
    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

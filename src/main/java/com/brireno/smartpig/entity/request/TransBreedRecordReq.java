/*
 * Holds the filters of a paged record query: earnock, event type, start and end dates as strings,
 * company and farm, target farm, house and unit, and an int dataScope; it has setters only and no
 * checks.
 */
package com.brireno.smartpig.entity.request;

public class TransBreedRecordReq {
    /**
     * This is a primitive int, so an unset scope reads 0 rather than null.
     */
    private int dataScope;
    private String earnock;
    /**
     * Dates are plain strings; nothing here checks their format or that endDate is not before
     * startDate.
     */
    private String endDate;
    private String eventType;
    private int page;
    private int pageSize;
    private String startDate;
    private String toFarmId;
    private String toHouseId;
    private String toUnitId;
    private String companyId;
    private String farmId;

    public void setDataScope(int dataScope) {
        this.dataScope = dataScope;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setToFarmId(String toFarmId) {
        this.toFarmId = toFarmId;
    }

    public void setToHouseId(String toHouseId) {
        this.toHouseId = toHouseId;
    }

    public void setToUnitId(String toUnitId) {
        this.toUnitId = toUnitId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Collects the filters for one feeding record query, namely farm, feeding type, batch, house and
 * tower ids, a date range, a data permission string and paging numbers, into an object filled
 * field by field through setters. No field depends on another, so setters can be called in any
 * order and any subset of them.
 */
package com.brireno.smartpig.entity.request;

public class GetBoarAndSowsFeedingRecordsReq {
    private String farmId;
    private String feedingBigType;
    private String batchId;
    /**
     * beginDate and endDate are kept as raw strings, so the caller must supply them in whatever
     * format the receiver expects; no check links the two.
     */
    private String beginDate;
    private String endDate;
    private String houseId;
    private String towerId;
    private int page;
    private int pageSize;
    private String dataPermissions;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFeedingBigType(String feedingBigType) {
        this.feedingBigType = feedingBigType;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setTowerId(String towerId) {
        this.towerId = towerId;
    }

    /**
     * page and pageSize are ints and default to 0 when unset, unlike the String filters, which
     * default to null.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }
}

/*
 * Collects a dataScope number, paging numbers, a date range, two house and unit pairs, an earnock,
 * and farm and company ids for one paged history query. Every field has its own setter, and unset
 * fields keep their Java defaults.
 */
package com.brireno.smartpig.entity.request;

public class NannyPigHistoryReq {
    /**
     * dataScope, page and pageSize are primitive ints, so each reads as 0 when its setter is
     * skipped.
     */
    private int dataScope;
    private int page;
    private int pageSize;
    /**
     * startDate and endDate are raw strings with no parsing or order check here.
     */
    private String startDate;
    private String endDate;
    /**
     * outHouseId and outUnitId form one pair and houseId and unitId another; the two pairs are set
     * and stored independently.
     */
    private String outHouseId;
    private String outUnitId;
    private String houseId;
    private String unitId;
    private String earnock;
    private String farmId;
    private String companyId;

    public void setDataScope(int dataScope) {
        this.dataScope = dataScope;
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

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOutHouseId(String outHouseId) {
        this.outHouseId = outHouseId;
    }

    public void setOutUnitId(String outUnitId) {
        this.outUnitId = outUnitId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

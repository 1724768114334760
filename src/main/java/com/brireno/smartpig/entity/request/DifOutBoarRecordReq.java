/*
 * Plain holder, with no Parcelable support, for the criteria of a paged record query: company and
 * farm ids, a destination farm id, an ear tag, a start and end date kept as strings, and a data
 * scope. The page, pageSize and dataScope fields are primitive ints, so an unset value reads as 0
 * rather than null and cannot be told apart from an explicit 0. The string fields start null.
 */
package com.brireno.smartpig.entity.request;

public class DifOutBoarRecordReq {

    /**
     * companyId
     */
    private String companyId;
    /**
     * dataScope
     */
    private int dataScope;
    /**
     * earnock
     */
    private String earnock;
    /**
     * endDate
     */
    private String endDate;
    /**
     * farmId
     */
    private String farmId;
    /**
     * page
     */
    private int page;
    /**
     * pageSize
     */
    private int pageSize;
    /**
     * startDate
     */
    private String startDate;
    /**
     * toFarmId
     */
    private String toFarmId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getDataScope() {
        return dataScope;
    }

    public void setDataScope(int dataScope) {
        this.dataScope = dataScope;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Dates are stored as given, with no parsing or format check, so nothing here enforces that
     * the start comes before the end.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getToFarmId() {
        return toFarmId;
    }

    public void setToFarmId(String toFarmId) {
        this.toFarmId = toFarmId;
    }
}

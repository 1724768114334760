/*
 * Mutable bean holding paging and filter criteria for a culled-boar listing: page and page size,
 * house, a culls date range, cull reason, earnock, data permissions, farm and company. Every field
 * has a plain getter and setter with no checks.
 */
package com.brireno.smartpig.entity.request;

public class OutBoarReq {
    /**
     * Stays 0 until setPageSize is called, and the setter accepts any int, including zero or
     * negative values.
     */
    private int pageSize;
    private int page;
    private String houseId;
    /**
     * Start of the culls date range. It is kept as a string, so its format is whatever the caller
     * supplies, and nothing here checks that it comes before cullsDateEnd.
     */
    private String cullsDate;
    private String cullsDateEnd;
    private String cullReason;
    private String earnock;
    private String dataPermissions;
    private String farmId;
    private String companyId;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCullsDate() {
        return cullsDate;
    }

    public void setCullsDate(String cullsDate) {
        this.cullsDate = cullsDate;
    }

    public String getCullsDateEnd() {
        return cullsDateEnd;
    }

    public void setCullsDateEnd(String cullsDateEnd) {
        this.cullsDateEnd = cullsDateEnd;
    }

    public String getCullReason() {
        return cullReason;
    }

    public void setCullReason(String cullReason) {
        this.cullReason = cullReason;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getDataPermissions() {
        return dataPermissions;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

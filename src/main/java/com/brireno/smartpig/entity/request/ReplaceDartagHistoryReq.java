/*
 * Set-only filter for a paged history query: a date range, a type, earnock, a numeric dataScope
 * and farm.
 */
package com.brireno.smartpig.entity.request;

public class ReplaceDartagHistoryReq {
    private String startDate;
    private String endDate;
    private String type;
    private int page;
    private int pageSize;
    private String earnock;
    /**
     * dataScope is an int, unlike the dataPermissions strings on other requests in this package,
     * and it defaults to 0 when never set.
     */
    private int dataScope;
    private String farmId;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setDataScope(int dataScope) {
        this.dataScope = dataScope;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

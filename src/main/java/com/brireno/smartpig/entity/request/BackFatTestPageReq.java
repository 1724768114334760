/*
 * Collects a paged query by farm, date range and data permissions. The dates are plain strings,
 * while page and pageSize are ints that stay 0 when their setters are not called. The class
 * neither reads nor checks any of them.
 */
package com.brireno.smartpig.entity.request;

public class BackFatTestPageReq {
    private String dataPermissions;
    private String startDate;
    private String endDate;
    private String farmId;
    private int pageSize;
    private int page;

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

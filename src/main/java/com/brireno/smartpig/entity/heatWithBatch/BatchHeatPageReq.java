/*
 * Collects the filters for a paged query: farm, a start and an end date kept as strings, a behave
 * value and data permissions, plus page and page size. The class has only setters, so nothing here
 * reads the values back, and no date format or ordering is enforced.
 */
package com.brireno.smartpig.entity.heatWithBatch;

public class BatchHeatPageReq {
    private String dataPermissions;
    private String endDate;
    private int page;
    private int pageSize;
    private String behave;
    private String startDate;
    private String farmId;

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBehave(String behave) {
        this.behave = behave;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Builds a paged query filtered by date range, an inject status string, data permissions, a list
 * of house ids, a batch and a farm. All nine values are private and written through setters, and
 * the page fields stay 0 until set.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class FreeInjectQueryReq {
    private String startDate;
    private String endDate;
    private String injectStatus;
    private String dataPermissions;
    private int page;
    private int pageSize;
    /**
     * Houses come as a list stored by reference, whereas batch is a single id.
     */
    private List<String> houseIdList;
    private String batchId;
    private String farmId;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setInjectStatus(String injectStatus) {
        this.injectStatus = injectStatus;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setHouseIdList(List<String> houseIdList) {
        this.houseIdList = houseIdList;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

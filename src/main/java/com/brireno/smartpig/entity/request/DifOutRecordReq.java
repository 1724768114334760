package com.brireno.smartpig.entity.request;

import java.util.List;

/**
 * Builds a paged query over records. It filters by batch, house, unit, destination farm, a list of
 * pig types, a status string, a date range, data permissions and farm. All twelve values are
 * written through setters and none is read back in this class.
 */
public class DifOutRecordReq {
    private String batchId;
    private String dataPermissions;
    private int page;
    private int pageSize;
    private String houseId;
    private String unitId;
    private String toFarmId;
    /**
     * Stored by reference, so a caller that keeps and edits the list changes this request too.
     */
    private List<String> pigTypeList;
    /**
     * A single string, whereas pig types come as a list, so each request carries at most one
     * status.
     */
    private String status;
    private String startDate;
    private String endDate;
    private String farmId;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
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

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setToFarmId(String toFarmId) {
        this.toFarmId = toFarmId;
    }

    public void setPigTypeList(List<String> pigTypeList) {
        this.pigTypeList = pigTypeList;
    }

    public void setStatus(String status) {
        this.status = status;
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
}

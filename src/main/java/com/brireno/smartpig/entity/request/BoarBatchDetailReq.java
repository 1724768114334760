/*
 * Builds a paged detail query for one batch, narrowed by house, unit, pig type, pig status and
 * farm. Every value is written through setters only, and page and pageSize read 0 until set.
 */
package com.brireno.smartpig.entity.request;

public class BoarBatchDetailReq {
    private String batchId;
    private int page;
    private int pageSize;
    /**
     * A primitive boolean, so the request sends false here unless setIncludeAllUnit(true) is
     * called.
     */
    private boolean includeAllUnit;
    private String houseId;
    private String pigType;
    private String unitId;
    private String pigStatus;
    private String farmId;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setIncludeAllUnit(boolean includeAllUnit) {
        this.includeAllUnit = includeAllUnit;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setPigStatus(String pigStatus) {
        this.pigStatus = pigStatus;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

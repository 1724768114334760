/*
 * Builds a paged record query filtered by earnock, date range, house, unit, a second farm held in
 * outFarmId and the farm itself. All ten values are write-only.
 */
package com.brireno.smartpig.entity.request;

public class DifInBoarRecordReq {
    /**
     * An int like page and pageSize, so it reads 0 when unset, and 0 cannot be told apart from a
     * value that was never set.
     */
    private int dataScope;
    private String earnock;
    private String endDate;
    private String startDate;
    private int page;
    private int pageSize;
    private String houseId;
    private String unitId;
    private String outFarmId;
    private String farmId;

    public void setDataScope(int dataScope) {
        this.dataScope = dataScope;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public void setOutFarmId(String outFarmId) {
        this.outFarmId = outFarmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

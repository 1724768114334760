/*
 * Set-only paged filter for records. It is narrowed by data scope, earnock, a start and end date,
 * house and unit, event type, transfer type, company, farm and outFarmId. No getter exists, so
 * nothing in this class reads the values back.
 */
package com.brireno.smartpig.entity.request;

public class TransBoarRecordReq {
    /**
     * The int scope defaults to 0 when never set, so an unset scope and an explicit 0 look the
     * same.
     */
    private int dataScope;
    private int page;
    private int pageSize;
    private String earnock;
    private String endDate;
    private String houseId;
    private String unitId;
    private String eventType;
    /**
     * startDate and endDate are plain strings declared apart, and nothing here checks their format
     * or order.
     */
    private String startDate;
    private String transferType;
    private String companyId;
    private String farmId;
    /**
     * A second farm id kept alongside farmId. The two are stored independently, and no link
     * between them is checked.
     */
    private String outFarmId;

    public void setDataScope(int dataScope) {
        this.dataScope = dataScope;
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

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setOutFarmId(String outFarmId) {
        this.outFarmId = outFarmId;
    }
}

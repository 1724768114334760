/*
 * Gathers the filters for a paged piglet query: a single earnock and electronic earnock, an event
 * date, a farm, lists of batch, house and unit ids, an earnock list and a flag, plus page and page
 * size. The class has only setters, so the request is filled field by field and nothing here reads
 * it back.
 */
package com.brireno.smartpig.entity.pigletManageReq;

import java.util.List;

public class CommonQueryPigletsPageReq {
    private String earnock;
    private String electronicEarnock;
    private int page;
    private int pageSize;
    private String eventDate;
    private List<String> batchIds;
    private List<String> houseIds;
    private List<String> unitIds;
    private List<String> earnockList;
    /**
     * A primitive flag, so it is false when setSendErrorEarnockList is never called.
     */
    private boolean sendErrorEarnockList;
    private String farmId;

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show up in this
     * request. The same holds for the other list setters.
     */
    public void setBatchIds(List<String> batchIds) {
        this.batchIds = batchIds;
    }

    public void setHouseIds(List<String> houseIds) {
        this.houseIds = houseIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

    public void setEarnockList(List<String> earnockList) {
        this.earnockList = earnockList;
    }

    public void setSendErrorEarnockList(boolean sendErrorEarnockList) {
        this.sendErrorEarnockList = sendErrorEarnockList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

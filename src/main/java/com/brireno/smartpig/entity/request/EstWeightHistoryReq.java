/*
 * Builds a paged history query: a begin and end date, a house, a list of unit ids, a batch given
 * by both code and id, an event type, data permissions and a farm. All eleven values are set
 * through setters, and none is read back here.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class EstWeightHistoryReq {
    private String beginDate;
    private String endDate;
    private String houseId;
    /**
     * A list, unlike houseId, so several unit ids can be sent in one request. The list is stored
     * by reference.
     */
    private List<String> unitIdList;
    /**
     * batchCode and batchId are set independently, and nothing here keeps the two consistent.
     */
    private String batchCode;
    private String batchId;
    private String eventType;
    private String dataPermissions;
    private int page;
    private int pageSize;
    private String farmId;

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitIdList(List<String> unitIdList) {
        this.unitIdList = unitIdList;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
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

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Filter for a paged history of batch weighings: house and unit id lists, batch, an event date
 * range, farm, data permissions, page and page size. Each value is set through its own setter and
 * none is read back here.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class PigEventWeighGetBatchBindWeightHistoryReq {
    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * field.
     */
    private List<String> houseIds;
    private List<String> unitIds;
    private String batchId;
    /**
     * The begin and end dates are plain strings; nothing here parses them or checks their order.
     */
    private String eventDateBegin;
    private String eventDateEnd;
    private String farmId;
    private String dataPermissions;
    private int page;
    private int pageSize;

    public void setHouseIds(List<String> houseIds) {
        this.houseIds = houseIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setEventDateBegin(String eventDateBegin) {
        this.eventDateBegin = eventDateBegin;
    }

    public void setEventDateEnd(String eventDateEnd) {
        this.eventDateEnd = eventDateEnd;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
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
}

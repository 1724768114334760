/*
 * Holds the filters of a paged sow batch cull query: start and end dates, a farm, a
 * dataPermissions value and a list of reason ids; there are setters only, with no checks.
 */
package com.brireno.smartpig.entity.request.elimNulkEntity;

import java.util.List;

public class SowBatchCullsPageReq {
    private String dataPermissions;
    private String endDate;
    private int page;
    private int pageSize;
    private String startDate;
    private List<String> deatchCullReasonIdList;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Keeps the caller's list by reference, and a null list stays null rather than becoming empty.
     */
    public void setDeatchCullReasonIdList(List<String> deatchCullReasonIdList) {
        this.deatchCullReasonIdList = deatchCullReasonIdList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Filter for a paged list of receive-apply plans, narrowed by material ids, status values, an
 * apply date range, farm and data permissions, all set-only.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class ReceiveApplyPlanQueryPageReq {
    /**
     * Stores the caller's list reference, and null and empty lists are kept exactly as given.
     */
    private List<String> materialIdList;
    private List<String> statusList;
    /**
     * Start and end of the apply date range, stored as unparsed strings with no order check.
     */
    private String applyDateStart;
    private String applyDateEnd;
    private String farmId;
    private int pageSize;
    private String dataPermissions;
    private int page;

    public void setMaterialIdList(List<String> materialIdList) {
        this.materialIdList = materialIdList;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public void setApplyDateStart(String applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public void setApplyDateEnd(String applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

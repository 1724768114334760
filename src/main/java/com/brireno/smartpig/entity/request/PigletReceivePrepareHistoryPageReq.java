/*
 * Filter for a paged history of receive preparations, narrowed by house ids, a finish date range,
 * farm and data permissions, with setters only.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class PigletReceivePrepareHistoryPageReq {
    /**
     * Keeps the caller's list reference rather than a copy, and stays null if never set.
     */
    private List<String> houseIds;
    /**
     * The range bounds are stored as unparsed strings, and nothing here checks that begin comes
     * before end.
     */
    private String finishDateBegin;
    private String finishDateEnd;
    private String farmId;
    private String dataPermissions;
    private int page;
    private int pageSize;

    public void setHouseIds(List<String> houseIds) {
        this.houseIds = houseIds;
    }

    public void setFinishDateBegin(String finishDateBegin) {
        this.finishDateBegin = finishDateBegin;
    }

    public void setFinishDateEnd(String finishDateEnd) {
        this.finishDateEnd = finishDateEnd;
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

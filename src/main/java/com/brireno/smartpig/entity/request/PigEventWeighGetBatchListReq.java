/*
 * Filter for a paged batch list, narrowed by house and unit id lists, farm, search type and batch
 * code, all set-only.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class PigEventWeighGetBatchListReq {
    /**
     * Holds the caller's list reference, not a copy.
     */
    private List<String> houseIds;
    private List<String> unitIds;
    private String farmId;
    /**
     * A free-form string; the class enforces no set of allowed values.
     */
    private String searchType;
    private int page;
    private int pageSize;
    private String batchCode;

    public void setHouseIds(List<String> houseIds) {
        this.houseIds = houseIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }
}

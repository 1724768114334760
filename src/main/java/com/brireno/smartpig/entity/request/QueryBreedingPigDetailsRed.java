/*
 * Paged query for the pig details of one batch in a farm. All four fields are set-only and no
 * value is checked.
 */
package com.brireno.smartpig.entity.request;

public class QueryBreedingPigDetailsRed {
    private String batchId;
    private int page;
    private int pageSize;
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

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

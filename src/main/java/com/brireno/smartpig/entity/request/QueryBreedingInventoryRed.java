/*
 * Paged query by fuzzyBatchCode within a farm. The code is passed through unchanged, and page and
 * pageSize stay 0 until their setters run.
 */
package com.brireno.smartpig.entity.request;

public class QueryBreedingInventoryRed {
    private String fuzzyBatchCode;
    private int page;
    private int pageSize;
    private String farmId;

    public void setFuzzyBatchCode(String fuzzyBatchCode) {
        this.fuzzyBatchCode = fuzzyBatchCode;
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

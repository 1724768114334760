/*
 * Holds paging numbers and a farm id for one list query; page and pageSize default to 0 and farmId
 * to null when their setters are skipped.
 */
package com.brireno.smartpig.entity.request;

public class GetSemenScrapListDataInput {
    private int page;
    private int pageSize;
    private String farmId;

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

/*
 * Paging values and a farm id for a warnings query, each with a getter and setter. Page and
 * pageSize start at 0, and any int is accepted.
 */
package com.brireno.smartpig.entity.request;

public class QueryWarningsRequest {
    private int page;
    private int pageSize;
    private String farmId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Paged lookup by batch and earnock within a farm, with a plain getter and setter for every field
 * and no validation.
 */
package com.brireno.smartpig.entity.request;

public class QueryDeathBreedingEarnockReq {
    private String batchId;
    private String earnock;
    /**
     * Page and pageSize are primitives, so before being set they read back as 0 rather than null.
     */
    private int page;
    private int pageSize;
    private String farmId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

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

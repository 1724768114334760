/*
 * Requests one page of herd data for a batch on a farm. page and pageSize default to 0 and are
 * only written here.
 */
package com.brireno.smartpig.entity.request;

public class BoarHerdsQueryReq {
    private int page;
    private int pageSize;
    private String batchId;
    private String farmId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

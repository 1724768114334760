/*
 * Holds only a farmId and a batchId, both Strings that start null and pass through the accessors
 * unchanged, with no paging.
 */
package com.brireno.smartpig.entity.request;

/**
 * 外销批列表
 */
public class QuerySaleOutHerdsReq {
    private String farmId;

    private String batchId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

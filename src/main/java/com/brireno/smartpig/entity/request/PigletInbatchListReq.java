/*
 * Holds three identifiers, farmId, toFarmId and batchId, set and read only through plain
 * accessors. It has no paging, constructor logic or validation, so any field left unset is null.
 */
package com.brireno.smartpig.entity.request;

public class PigletInbatchListReq {
    private String farmId;
    private String toFarmId;
    private String batchId;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getToFarmId() {
        return toFarmId;
    }

    public void setToFarmId(String toFarmId) {
        this.toFarmId = toFarmId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}

/*
 * Request parameters for listing batch leaders to choose from, narrowed by batch, farm and stage.
 * All three are nullable strings, and the class does no checks of its own.
 */
package com.brireno.smartpig.entity.request;

public class BatchRelLeaderListForSelectionReq {

    private String batchId;
    private String farmId;
    private String stage;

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

    public String getStage() {
        return stage;
    }
    public void setStage(String stage) {
        this.stage = stage;
    }
}

/*
 * Adds nullable batchId and farmId filters to the fields inherited from PageRequest, each read and
 * assigned directly by its accessor.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class PigEventWeighGetUnBindWeightDataReq extends PageRequest {
    private String batchId;
    private String farmId;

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

/*
 * Carries a batch id and a farm id for this query. Both are plain Strings that stay null until
 * set, even though the sample shows numbers.
 */
package com.brireno.smartpig.entity.request;

public class UltrasoundQueryMatDateReq {

    /**
     * batchId : 1132
     * farmId : 5
     */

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

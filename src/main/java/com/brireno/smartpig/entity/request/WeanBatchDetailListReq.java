/*
 * Identifies one batch and a weaning date for a request that lists that batch's wean details. Both
 * values are plain Strings, stored without parsing or checks.
 */
package com.brireno.smartpig.entity.request;

public class WeanBatchDetailListReq {

    /**
     * batchId : 1
     * weanDate : 1111
     */

    private String batchId;
    private String weanDate;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }
}

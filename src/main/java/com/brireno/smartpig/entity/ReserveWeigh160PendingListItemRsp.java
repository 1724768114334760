/*
 * Describes one pending batch entry with batchId, batchCode, batchAge and createBatchAge, all kept
 * as strings. Any arithmetic on the ages therefore needs parsing by the caller, which must also
 * handle a null or non-numeric value.
 */
package com.brireno.smartpig.entity;

public class ReserveWeigh160PendingListItemRsp {
    private String batchId;

    private String batchCode;

    private String batchAge;

    private String createBatchAge;

    public String getBatchAge() {
        return batchAge;
    }

    public void setBatchAge(String batchAge) {
        this.batchAge = batchAge;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCreateBatchAge() {
        return createBatchAge;
    }

    public void setCreateBatchAge(String createBatchAge) {
        this.createBatchAge = createBatchAge;
    }
}

/*
 * Has getters only: a batch id, a batch code, and an int quantity that reads 0 when no value was
 * filled in.
 */
package com.brireno.smartpig.entity.request;

public class WeanBatchResponse {
    private String batchId;
    private String batchCode;
    private int quantity;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public int getQuantity() {
        return quantity;
    }
}

/*
 * Holds one batch id, null until setBatchId is called.
 */
package com.brireno.smartpig.entity.request;

public class LineByBatchIDReq {
    private String batchId;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}

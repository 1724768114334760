/*
 * Read-only batch entry holding an id, a batch code and an integer quantity, with no setters.
 */
package com.brireno.smartpig.entity;

public class BUltrasoundMatBatchItem {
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

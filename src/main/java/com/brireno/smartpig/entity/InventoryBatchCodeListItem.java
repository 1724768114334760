/*
 * Read-only batch row: batch id and code, a weaningBatch flag read through isWeaningBatch, and a
 * beforeHerds count; absent values read as false and 0.
 */
package com.brireno.smartpig.entity;

public class InventoryBatchCodeListItem {
    private String batchId;
    private boolean weaningBatch;
    private int beforeHerds;
    private String batchCode;

    public String getBatchId() {
        return batchId;
    }

    public boolean isWeaningBatch() {
        return weaningBatch;
    }

    public int getBeforeHerds() {
        return beforeHerds;
    }

    public String getBatchCode() {
        return batchCode;
    }
}

/*
 * Read-only pair of batch code and uid, filled reflectively and null when absent.
 */
package com.brireno.smartpig.entity;

public class NewReserveBatchResult {
    private String batchCode;
    private String uid;

    public String getBatchCode() {
        return batchCode;
    }

    public String getUid() {
        return uid;
    }
}

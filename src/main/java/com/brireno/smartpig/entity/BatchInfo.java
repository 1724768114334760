/*
 * Holds one batch's batchCode, uid and pigHerds count behind read-only getters;
 * BatchInfoResult.BatchInfo extends it.
 */
package com.brireno.smartpig.entity;

public class BatchInfo {
    private String batchCode;
    private String uid;
    private int pigHerds;

    public String getBatchCode() {
        return batchCode;
    }

    public String getUid() {
        return uid;
    }

    public int getPigHerds() {
        return pigHerds;
    }
}

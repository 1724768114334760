/*
 * Pairs a batch code with a batch uid.
 */
package com.brireno.smartpig.entity;

public class WeanBatchCodeResponse {

    private String batchCode;
    private String weanBatchUid;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getWeanBatchUid() {
        return weanBatchUid;
    }

    public void setWeanBatchUid(String weanBatchUid) {
        this.weanBatchUid = weanBatchUid;
    }

    /**
     * String conversion shows only batchCode, so a null code makes toString return null, and
     * string concatenation then prints null.
     */
    @Override public String toString() {
        return batchCode;
    }
}

/*
 * Holds a batch code, a test date and a farm for a piglet batch lookup. All three are set-only
 * strings with no validation.
 */
package com.brireno.smartpig.entity.request;

public class PigletBatchQueryReqreq {
    private String batchCode;
    private String testDate;
    private String farmId;

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

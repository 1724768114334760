package com.brireno.smartpig.module.query.newQuery.boar.herds.query;

/**
 * One remembered batch search: the batch code shown in the history list and the batch id sent again
 * when it is picked.
 */
public class HistrotyModel {
    private String batchCode;
    private String batchId;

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
}

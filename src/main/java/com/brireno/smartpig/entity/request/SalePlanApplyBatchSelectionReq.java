/*
 * Carries the filter for a paged batch-selection query on sale plan applications: a farm, an exact
 * batch id, a partial batch code and a history flag, on top of whatever PageRequest holds.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class SalePlanApplyBatchSelectionReq extends PageRequest {
    private String farmId;
    private String batchId;
    private String fuzzyBatchCode;
    /**
     * Boxed Boolean, so null stays distinct from false when the flag is left unset.
     */
    private Boolean historyFlag;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getFuzzyBatchCode() {
        return fuzzyBatchCode;
    }

    public void setFuzzyBatchCode(String fuzzyBatchCode) {
        this.fuzzyBatchCode = fuzzyBatchCode;
    }

    public Boolean getHistoryFlag() {
        return historyFlag;
    }

    public void setHistoryFlag(Boolean historyFlag) {
        this.historyFlag = historyFlag;
    }
}

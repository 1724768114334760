/*
 * Set-only payload for a piglet batch test: a nested PigletEarnockQueryReq, a list of
 * PigletBatchTestReqItem entries, a test date, reasons, company and farm.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class PigletBatchTestReq {
    /**
     * The nested request object is stored by reference, and its contents are defined in its own
     * class.
     */
    private PigletEarnockQueryReq pigletEarnockQueryReq;
    private List<PigletBatchTestReqItem> items;
    private String testDate;
    /**
     * Keeps the caller's list and stays null until setReasons runs.
     */
    private List<String> reasons;
    private String companyId;
    private String farmId;

    public void setPigletEarnockQueryReq(PigletEarnockQueryReq pigletEarnockQueryReq) {
        this.pigletEarnockQueryReq = pigletEarnockQueryReq;
    }

    public void setItems(List<PigletBatchTestReqItem> items) {
        this.items = items;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

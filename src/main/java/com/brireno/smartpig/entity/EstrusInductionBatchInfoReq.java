/*
 * A request holder with a batchId, a farmId, a list of pigStatus strings, and the start date kept
 * twice, once as a Date and once as a String. Each setter stores only its own field.
 */
package com.brireno.smartpig.entity;

import java.util.Date;
import java.util.List;

public class EstrusInductionBatchInfoReq {

    /**
     * estrusStartDate and estrusStartDateStr are independent. Setting one does not update the
     * other, so a caller must fill whichever form the receiver reads, or both.
     */
    private Date estrusStartDate;
    private String batchId;
    private String farmId;
    private String estrusStartDateStr;
    private List<String> pigStatus;

    public List<String> getPigStatus() {
        return pigStatus;
    }

    public void setPigStatus(List<String> pigStatus) {
        this.pigStatus = pigStatus;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getEstrusStartDateStr() {
        return estrusStartDateStr;
    }

    public void setEstrusStartDateStr(String estrusStartDateStr) {
        this.estrusStartDateStr = estrusStartDateStr;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Date getEstrusStartDate() {
        return estrusStartDate;
    }

    public void setEstrusStartDate(Date estrusStartDate) {
        this.estrusStartDate = estrusStartDate;
    }
}

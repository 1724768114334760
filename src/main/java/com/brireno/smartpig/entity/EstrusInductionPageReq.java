/*
 * Extends PageRequest with filter fields: batchId, farmId, techId, uid, and a date range whose
 * start and end each appear as a Date and as a String. Every member is a plain getter or setter
 * with no checks.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

public class EstrusInductionPageReq extends PageRequest {

    private String batchId;
    /**
     * Nothing here checks that the end date follows the start date, or that each Date matches its
     * String twin; the caller must keep those consistent.
     */
    private Date estrusEndDate;
    private String estrusEndDateStr;
    private Date estrusStartDate;
    private String estrusStartDateStr;
    private String farmId;
    private String techId;
    private String uid;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public Date getEstrusEndDate() {
        return estrusEndDate;
    }

    public void setEstrusEndDate(Date estrusEndDate) {
        this.estrusEndDate = estrusEndDate;
    }

    public String getEstrusEndDateStr() {
        return estrusEndDateStr;
    }

    public void setEstrusEndDateStr(String estrusEndDateStr) {
        this.estrusEndDateStr = estrusEndDateStr;
    }

    public Date getEstrusStartDate() {
        return estrusStartDate;
    }

    public void setEstrusStartDate(Date estrusStartDate) {
        this.estrusStartDate = estrusStartDate;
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

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Holds one piglet test entry with no paging: company, earnock, farm, piglet id, a list of
 * reasons, test date and uid. Values pass through plain accessors untouched, and every field
 * starts null.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class PigletTestReq {

    /**
     * companyId : string
     * earnock : string
     * farmId : string
     * pigletId : string
     * reasons : ["string"]
     * testDate : string
     * uid : string
     */

    private String companyId;
    private String earnock;
    private String farmId;
    private String pigletId;
    /**
     * The field is declared with the fully qualified java.util.List, the same type as the imported
     * List used by the accessors. setReasons keeps the caller's list itself rather than a copy, so
     * later edits to that list change this request; null and empty stay distinct.
     */
    private java.util.List<String> reasons;
    private String testDate;
    private String uid;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }

    public List<String> getReasons() {
        return reasons;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

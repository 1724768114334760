/*
 * Identifies a record to delete by uid within a company, using two plain getter and setter pairs
 * with no validation.
 */
package com.brireno.smartpig.entity.request;

public class TransferInBoarDeleteReq {
    private String uid;
    private String companyId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

/*
 * Holds a uid and a remarks string for one request, both stored as given and null until set.
 */
package com.brireno.smartpig.entity.request;

public class ModifyAbnormalReq {
    private String uid;
    private String remarks;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}

/*
 * Carries a single record uid through its only setter.
 */
package com.brireno.smartpig.entity.request;

public class DifInRecordDetailReq {
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}

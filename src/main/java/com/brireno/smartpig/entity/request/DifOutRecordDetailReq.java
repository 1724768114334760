/*
 * Holds one record uid, filled through its only setter.
 */
package com.brireno.smartpig.entity.request;

public class DifOutRecordDetailReq {
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}

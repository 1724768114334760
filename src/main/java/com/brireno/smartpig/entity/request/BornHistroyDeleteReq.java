/*
 * Identifies a record by uid, with a client flag string alongside it. Only the uid can be read
 * back.
 */
package com.brireno.smartpig.entity.request;

public class BornHistroyDeleteReq {
    private String uid;
    private String clientFlag;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setClientFlag(String clientFlag) {
        this.clientFlag = clientFlag;
    }
}

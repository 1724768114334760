/*
 * Names a record by uid with a force flag that defaults to false.
 */
package com.brireno.smartpig.entity.request;

public class BatchDeleteReq {
    private String uid;
    private boolean forceFlag;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Uses a get prefix although the value is a primitive boolean.
     */
    public boolean getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(boolean forceFlag) {
        this.forceFlag = forceFlag;
    }
}

/*
 * Pairs a type string with a uid, each with a getter and setter and no validation.
 */
package com.brireno.smartpig.entity.request;

public class ReplaceEartagDelHistoryReq {
    private String type;
    private String uid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

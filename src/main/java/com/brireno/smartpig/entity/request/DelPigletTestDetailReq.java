/*
 * Pairs a main record id with a uid to name one piglet test detail entry for deletion, and neither
 * value is checked.
 */
package com.brireno.smartpig.entity.request;

public class DelPigletTestDetailReq {
    private String mainId;
    private String uid;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

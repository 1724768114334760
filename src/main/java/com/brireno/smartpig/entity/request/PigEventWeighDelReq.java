/*
 * Carries a uid and an int dayDiff; dayDiff is primitive, so an unset value reads 0 rather than
 * null.
 */
package com.brireno.smartpig.entity.request;

public class PigEventWeighDelReq {
    private int dayDiff;
    private String uid;

    public int getDayDiff() {
        return dayDiff;
    }

    public void setDayDiff(int dayDiff) {
        this.dayDiff = dayDiff;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Holds four String values for an unbinding detail lookup: a main uid, a pig type, a tag to match
 * and an order value. Each is stored and returned unchanged.
 */
package com.brireno.smartpig.entity.request;

public class ReqUnbindDetailList {

    private String mainUid;
    private String pigType;
    private String matchEarnock;
    /**
     * order is free text here; no allowed values are checked.
     */
    private String order;

    public String getMainUid() {
        return mainUid;
    }

    public void setMainUid(String mainUid) {
        this.mainUid = mainUid;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getMatchEarnock() {
        return matchEarnock;
    }

    public void setMatchEarnock(String matchEarnock) {
        this.matchEarnock = matchEarnock;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}

/*
 * Request with three settable fields and no getters; consume is a primitive, so it stays false
 * unless set.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ReqAppPullMessage {
    private boolean consume;
    private List<String> msgTypeList;
    private String farmId;

    public void setConsume(boolean consume) {
        this.consume = consume;
    }

    public void setMsgTypeList(List<String> msgTypeList) {
        this.msgTypeList = msgTypeList;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

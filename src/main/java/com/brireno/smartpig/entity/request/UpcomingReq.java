/*
 * Holds a farm id, a message channel and a list of message types for the upcoming-items request.
 * Each field is stored and returned as is, with no checks.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class UpcomingReq {
    private String farmId;
    //          msgChannel            fontEnd
    private String msgChannel;
    /**
     * msgTypeList : ["1"]
     */

    private List<String> msgTypeList;

    public List<String> getMsgTypeList() {
        return msgTypeList;
    }

    public void setMsgTypeList(List<String> msgTypeList) {
        this.msgTypeList = msgTypeList;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getMsgChannel() {
        return msgChannel;
    }

    public void setMsgChannel(String msgChannel) {
        this.msgChannel = msgChannel;
    }
}

/*
 * Request parameters for a paged query: on top of whatever PageRequest carries, it holds a start
 * and an end date string, an event type, a farm id and an earnock value, all stored as given with
 * no checks.
 */
package com.brireno.smartpig.entity;

/**
 * Purpose：健康-历史记录参数
 */

public class PigHisEventReqEntity extends PageRequest {

    /**
     * Both dates are kept as strings, so their format is whatever the caller supplies.
     */
    private String endEventDateStr;
    private String eventType;
    private String farmId;
    private String earnock;


    public String getStartEventDateStr() {
        return startEventDateStr;
    }

    public void setStartEventDateStr(String startEventDateStr) {
        this.startEventDateStr = startEventDateStr;
    }

    /**
     * This field is declared after its accessors; in Java, declaration order does not affect how
     * they behave.
     */
    private String startEventDateStr;

    public String getEndEventDateStr() {
        return endEventDateStr;
    }

    public void setEndEventDateStr(String endEventDateStr) {
        this.endEventDateStr = endEventDateStr;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }
}

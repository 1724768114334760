/*
 * Holds two strings, an event type and a farm id, with plain accessors; both stay null until set.
 */
package com.brireno.smartpig.entity;

public class WaitListReqEntity {

    private String eventType;

    private String farmId;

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
}

/*
 * Holds the two filter values for a request, event type and pig farm id, and renders them as text
 * through toString.
 */
package com.brireno.smartpig.entity;

/**
 * Purpose：健康-单体评级猪舍筛选请求参数
 */

public class PigHouseReqEntity {

    private String eventType;
    private String pigFarmId;

    @Override
    public String toString() {
        return "PigHouseReqEntity{" +
                "eventType='" + eventType + '\'' +
                ", pigFarmId='" + pigFarmId + '\'' +
                '}';
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getPigFarmId() {
        return pigFarmId;
    }

    public void setPigFarmId(String pigFarmId) {
        this.pigFarmId = pigFarmId;
    }
}

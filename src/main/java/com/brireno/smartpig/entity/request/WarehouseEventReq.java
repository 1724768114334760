/*
 * Holds an event type, a farm id and a list of warehouse types for a warehouse event request, with
 * setters only.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class WarehouseEventReq {
    private String eventType;
    private String farmId;
    private List<String> warehouseTypeList;

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setWarehouseTypeList(List<String> warehouseTypeList) {
        this.warehouseTypeList = warehouseTypeList;
    }
}

/*
 * Carries only a farm id, with a getter and setter and no checks.
 */
package com.brireno.smartpig.entity.request;

public class QueryPlansRequest {
    private String farmId;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

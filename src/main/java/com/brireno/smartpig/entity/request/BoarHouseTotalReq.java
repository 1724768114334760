/*
 * Carries only a farm id, written through its single setter.
 */
package com.brireno.smartpig.entity.request;

public class BoarHouseTotalReq {
    private String farmId;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

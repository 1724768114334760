/*
 * Holds a single farm id string, which stays null until setFarmId is called.
 */
package com.brireno.smartpig.entity.request;

public class FreeInjectingQueryReq {
    private String farmId;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

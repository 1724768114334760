/*
 * Wraps a single unitId for a pen page request, with a plain getter and setter.
 */
package com.brireno.smartpig.entity.request;

public class TransferPenPageReq {
    private String unitId;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}

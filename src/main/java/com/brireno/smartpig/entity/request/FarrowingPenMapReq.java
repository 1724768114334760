/*
 * Carries farm, house and unit ids as plain strings. It has no paging fields and extends nothing,
 * so these three setters are its only inputs.
 */
package com.brireno.smartpig.entity.request;

public class FarrowingPenMapReq {

    private String farmId;
    private String houseId;
    private String unitId;
    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}

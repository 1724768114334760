/*
 * Holds house, farm and unit ids. House and unit can be set and read back, but farm has only a
 * setter and is never read within the class.
 */
package com.brireno.smartpig.entity.request;

public class NannyPigHouseUniteRed {
    private String houseId;
    private String farmId;
    private String unitId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}

/*
 * Holds a type, a farm id and a unit id for a house lookup. Each field has a setter only, so the
 * class itself never reads them.
 */
package com.brireno.smartpig.entity.request;

public class NannyPigHouseReq {
    private String type;
    private String pigFarmId;
    private String unitId;

    public void setType(String type) {
        this.type = type;
    }

    public void setPigFarmId(String pigFarmId) {
        this.pigFarmId = pigFarmId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}

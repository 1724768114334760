/*
 * Groups a farm, house and unit id with an sn string for a cough box binding request. All four are
 * plain strings with no checks, are null until set, and are returned exactly as stored.
 */
package com.brireno.smartpig.entity.request;

public class CoughBoxBindInfoReq {
    private String farmId;
    private String houseId;
    private String unitId;
    private String sn;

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

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}

/*
 * Asks for trend data between a start and an end date, scoped to farm, house and unit. All five
 * values are strings written through setters, with no ordering or format check here.
 */
package com.brireno.smartpig.entity.request;

public class CoughTrendReq {
    private String startDate;
    private String endDate;
    private String farmId;
    private String houseId;
    private String unitId;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}

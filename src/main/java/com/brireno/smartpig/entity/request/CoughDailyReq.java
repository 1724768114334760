/*
 * Names one daily date together with farm, house and unit ids for a cough daily request, and the
 * values pass through the setters and getters unchanged.
 */
package com.brireno.smartpig.entity.request;

public class CoughDailyReq {

    /**
     * The date is kept as a string, so its format is whatever the caller supplies.
     */
    private String dailyDate;
    private String farmId;
    private String houseId;
    private String unitId;

    public String getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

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

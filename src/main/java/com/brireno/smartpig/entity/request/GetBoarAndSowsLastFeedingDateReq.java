/*
 * Holds the farm, house and tower ids that identify the location to look up; all are strings with
 * pass-through accessors.
 */
package com.brireno.smartpig.entity.request;

public class GetBoarAndSowsLastFeedingDateReq {
    private String farmId;
    private String houseId;
    private String towerId;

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

    public String getTowerId() {
        return towerId;
    }

    public void setTowerId(String towerId) {
        this.towerId = towerId;
    }
}

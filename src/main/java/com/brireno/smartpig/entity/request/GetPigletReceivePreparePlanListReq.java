/*
 * Holds the farm, house and plan ids used to list piglet receive preparation entries; the
 * accessors pass the values straight through.
 */
package com.brireno.smartpig.entity.request;

public class GetPigletReceivePreparePlanListReq {
    private String farmId;
    private String houseId;
    private String planId;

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

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}

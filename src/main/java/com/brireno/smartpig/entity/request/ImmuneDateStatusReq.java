/*
 * Holds a start date, end date and farm id as strings for one query; unset fields stay null and
 * nothing checks the dates.
 */
package com.brireno.smartpig.entity.request;

public class ImmuneDateStatusReq {
    private String startDate;
    private String endDate;
    private String farmId;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

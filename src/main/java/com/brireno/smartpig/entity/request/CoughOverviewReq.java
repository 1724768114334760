/*
 * Asks for a farm's overview on one date, which is passed as a string.
 */
package com.brireno.smartpig.entity.request;

public class CoughOverviewReq {
    private String date;
    private String farmId;

    public void setDate(String date) {
        this.date = date;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Holds a farm id and a search date, both strings, for looking up week cycles.
 */
package com.brireno.smartpig.entity.request;

public class GetWeekCyclesReq {

    private String farmId;
    private String searchDate;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }
}

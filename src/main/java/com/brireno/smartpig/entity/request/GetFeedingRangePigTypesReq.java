/*
 * Holds a farm id, tower id, house id and a begin and end date as strings for one query, each set
 * independently through its setter and null until then.
 */
package com.brireno.smartpig.entity.request;

public class GetFeedingRangePigTypesReq {
    private String farmId;
    private String towerId;
    private String beginDate;
    private String endDate;
    private String houseId;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setTowerId(String towerId) {
        this.towerId = towerId;
    }

    /**
     * The date pair is stored verbatim with no parsing, so format and ordering are the caller's
     * responsibility.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
}

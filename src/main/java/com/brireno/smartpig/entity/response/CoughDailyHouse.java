/*
 * Groups a house's id and name with the health index entries of its units; getUnitDetail returns
 * the stored list, which may be null.
 */
package com.brireno.smartpig.entity.response;

import java.util.List;

public class CoughDailyHouse {
    private String houseId;
    private String houseName;
    private List<CoughDailyUnitHealthIndex> unitDetail;

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public List<CoughDailyUnitHealthIndex> getUnitDetail() {
        return unitDetail;
    }
}

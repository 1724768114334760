/*
 * Holds filter values for a paged lookup, adding a creator, a test-date range, a farm, a house and
 * a unit list to whatever paging state PageRequest carries. Callers fill it through the setters
 * and read it back through the getters, and no method here combines or validates fields.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

import java.util.List;

/**
 * Paged query. Every filter is nullable and left null until set, and the two date bounds are
 * not parsed or checked for order here.
 */
public class PigletBatchTestQueryReq extends PageRequest {
    private String createMan;
    private String testDateEnd;
    private String testDateStart;
    private String farmId;
    private String houseId;
    /**
     * The list is stored and returned as the same reference without a copy, so changing it after
     * setUnitIds changes the request; a null list and an empty list stay distinct values.
     */
    private List<String> unitIds;

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getTestDateEnd() {
        return testDateEnd;
    }

    public void setTestDateEnd(String testDateEnd) {
        this.testDateEnd = testDateEnd;
    }

    public String getTestDateStart() {
        return testDateStart;
    }

    public void setTestDateStart(String testDateStart) {
        this.testDateStart = testDateStart;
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

    public List<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }
}

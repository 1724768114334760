package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

/**
 * Paged query. Every filter is a nullable String left null until set, and the two date bounds are
 * not parsed or checked for order here.
 */
public class PigletBatchTestQueryReq extends PageRequest {
    private String createMan;
    private String testDateEnd;
    private String testDateStart;
    private String farmId;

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
}

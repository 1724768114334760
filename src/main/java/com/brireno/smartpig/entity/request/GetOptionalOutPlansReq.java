/*
 * Carries a cross company flag, a source farm id, an offset, a plan id and a list of plan statuses
 * for one plan query, all set through setters and null until set.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class GetOptionalOutPlansReq {
    private String crossCompanyFlag;
    private String sourceFarmId;
    /**
     * offset is held as a String, not a number, so any numeric value must be converted by the
     * caller before setOffset.
     */
    private String offset;
    private String planId;
    private List<String> planStatusList;

    public void setCrossCompanyFlag(String crossCompanyFlag) {
        this.crossCompanyFlag = crossCompanyFlag;
    }

    public void setSourceFarmId(String sourceFarmId) {
        this.sourceFarmId = sourceFarmId;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Stores the caller's list reference as is; mutating that list afterwards changes what this
     * request holds.
     */
    public void setPlanStatusList(List<String> planStatusList) {
        this.planStatusList = planStatusList;
    }
}

/*
 * Bundles a farm id with a list of job ids for one status query, with plain accessors and a
 * toString that prints both.
 */
package com.brireno.smartpig.entity.request;

import java.util.ArrayList;

public class FreeInjectStatusQueryReq {
    private String farmId;
    private ArrayList<Long> jobIdList;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Returns the stored list itself; nothing checks it, so it may be null or hold null entries.
     */
    public ArrayList<Long> getJobIdList() {
        return jobIdList;
    }

    public void setJobIdList(ArrayList<Long> jobIdList) {
        this.jobIdList = jobIdList;
    }

    @Override
    public String toString() {
        return "FreeInjectStatusQueryReq{" +
                "farmId='" + farmId + '\'' +
                ", jobIdList=" + jobIdList +
                '}';
    }
}

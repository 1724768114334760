/*
 * Adds a batch type value, a death date and a farm to PageRequest's paging state, each a String
 * held exactly as set.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class QueryDeathBatchWeightReq extends PageRequest {


    //批选
    private String batchTypeList;

    private String deathDate;

    private String farmId;


    public String getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(String batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

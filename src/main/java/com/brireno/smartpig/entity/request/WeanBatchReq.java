/*
 * Adds batch code, farm id and weaning date filters to the fields inherited from PageRequest, so
 * one object carries both. The three added fields are plain Strings that stay null until set, and
 * the date is not parsed.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class WeanBatchReq extends PageRequest {

    /**
     * batchCode : 1
     * farmId : 1221
     * weanDate : 1221
     */

    private String batchCode;
    private String farmId;
    private String weanDate;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }
}

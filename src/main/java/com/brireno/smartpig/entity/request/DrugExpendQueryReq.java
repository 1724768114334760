/*
 * Holds filter strings for a paged lookup: a batch code, start and end expend dates, and farm and
 * house ids, on top of whatever paging state PageRequest carries.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class DrugExpendQueryReq extends PageRequest {
    private String batchCode;
    /**
     * Both dates are stored as given and never parsed here, so their format and the order of start
     * and end are not checked by this class.
     */
    private String expendDateEnd;
    private String expendDateStart;
    private String farmId;
    private String houseId;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getExpendDateEnd() {
        return expendDateEnd;
    }

    public void setExpendDateEnd(String expendDateEnd) {
        this.expendDateEnd = expendDateEnd;
    }

    public String getExpendDateStart() {
        return expendDateStart;
    }

    public void setExpendDateStart(String expendDateStart) {
        this.expendDateStart = expendDateStart;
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
}

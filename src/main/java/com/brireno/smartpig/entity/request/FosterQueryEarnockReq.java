/*
 * Carries a paged earnock search: a farm id, a fuzzy earnock string, an electronic earnock, a
 * business Date and an include-departure flag, with paging from PageRequest.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

import java.util.Date;

public class FosterQueryEarnockReq extends PageRequest {

    //农场ID
    private String farmId;
    //模糊查询
    private String fuzzyEarnock;
    //业务日期
    private Date bizDate;
    //电子耳号
    private String electronicEarnock;


    /**
     * As a primitive boolean it stays false unless setIncludeDeparture(true) is called. The getter
     * keeps the is prefix as isIncludeDeparture, while the setter drops it.
     */
    private boolean isIncludeDeparture;

    public String getFuzzyEarnock() {
        return fuzzyEarnock;
    }

    public void setFuzzyEarnock(String fuzzyEarnock) {
        this.fuzzyEarnock = fuzzyEarnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Returns the stored Date object itself, and Date is mutable, so changing it through this
     * getter changes the request too.
     */
    public Date getBizDate() {
        return bizDate;
    }

    public void setBizDate(Date bizDate) {
        this.bizDate = bizDate;
    }

    public boolean isIncludeDeparture() {
        return isIncludeDeparture;
    }

    public void setIncludeDeparture(boolean includeDeparture) {
        isIncludeDeparture = includeDeparture;
    }
}

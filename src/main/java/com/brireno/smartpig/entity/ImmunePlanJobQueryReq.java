/*
 * Carries a farm, a pig type, and either one date or a list of dates for a planned-immunization
 * query, plus paging fields from PageRequest. setImmuneDate is overloaded: a String fills the
 * single date and a LinkedList fills the list.
 */
package com.brireno.smartpig.entity;

import java.util.LinkedList;

/**
 * 免疫计划信息查询的请求
 */
public class ImmunePlanJobQueryReq extends PageRequest {

    private String farmId;

    /**
     * 周时候会用到
     */
    private String immuneDate;

    /**
     * 月、年的时候用
     */
    private LinkedList<String> immuneDateList;

    private String pigType;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    /**
     * Returns the list field; the single date string has only a setter in this class.
     */
    public LinkedList<String> getImmuneDate() {
        return immuneDateList;
    }

    public void setImmuneDate(LinkedList<String> immuneDateList) {
        this.immuneDateList = immuneDateList;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }
}

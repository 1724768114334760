/*
 * Mutable query parameters for a paged lookup, filtered by batch, unit, company, farm and house
 * ids, a single death date or a begin/end pair, and a batchTypeList string, plus two boolean
 * switches. It extends BasePermissiontEntity and adds only fields with plain accessors, holding
 * values as given without parsing or checking them.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.BasePermissiontEntity;

public class DiePigReq extends BasePermissiontEntity {

    private String batchId;

    private String unitId;
    /**
     * The begin and end dates are separate raw strings, and nothing here parses them or checks
     * their order.
     */
    private String beginDeathDateString;
    private String endDeathDateString;

    /**
     * Primitive boolean, so it is false until set.
     */
    private boolean isbatchquery;

    /**
     * page and pageSize are primitive ints, so both default to 0, and neither is checked.
     */
    private int page;
    private int pageSize;

    private String companyId;
    /**
     * 死亡日期。
     */
    private String deathDate;

    private String farmId;
    private String houseId;

    /**
     * Also a primitive boolean, false until setWeightZero is called.
     */
    private boolean isWeightZero;

    /**
     * Declared as a single String, unlike the List<String> field of the same name in
     * DifCrossHisBatQueryReq.
     */
    private String batchTypeList;

    /**
     * isIsbatchquery and isbatchquery both return the same field, so either name yields the same
     * value.
     */
    public boolean isIsbatchquery() {
        return isbatchquery;
    }

    public String getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(String batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    public boolean isWeightZero() {
        return isWeightZero;
    }

    /**
     * The parameter name differs from the field isWeightZero, so the assignment needs no this
     * qualifier. isWeightZero() reads the same field back.
     */
    public void setWeightZero(boolean weightZero) {
        isWeightZero = weightZero;
    }

    public boolean isbatchquery() {
        return isbatchquery;
    }

    public void setIsbatchquery(boolean isbatchquery) {
        this.isbatchquery = isbatchquery;
    }

    public DiePigReq() {
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getBeginDeathDateString() {
        return beginDeathDateString;
    }

    public void setBeginDeathDateString(String beginDeathDateString) {
        this.beginDeathDateString = beginDeathDateString;
    }

    public String getEndDeathDateString() {
        return endDeathDateString;
    }

    public void setEndDeathDateString(String endDeathDateString) {
        this.endDeathDateString = endDeathDateString;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

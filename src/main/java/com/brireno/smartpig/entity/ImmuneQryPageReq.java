/*
 * Gathers the filters, date range and paging values for a paged immunization-record query as plain
 * properties. Nothing is validated or defaulted here: unset strings and lists stay null, and page
 * and pageSize stay 0. Values reach the request only through the setters and are read back
 * unchanged through the getters.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class ImmuneQryPageReq {
    private String batchId;
    private String createMan;
    private String dataPermissions;
    private String farmId;
    private String houseId;
    private String illness;//免疫疾病
    private String illnessId;//免疫疾病ID
    /**
     * The range is held as two plain strings with no parsing or ordering check, so a start after
     * the end is passed on unchanged.
     */
    private String immnueEndDate;//免疫日期结束时间
    private String immnueStartDate;//免疫日期开始时间
    /**
     * page and pageSize are primitives, so a request that never has them set carries 0 for both
     * rather than null, and a caller cannot tell an unset page from an explicit 0.
     */
    private int page;
    private int pageSize;
    private String pigBigType;
    private String techId;
    private String tenantId;
    /**
     * The setters keep the caller's list references for unitIds and batchTypeList. Editing such a
     * list after setting it also changes what this request carries, and a null list stays null.
     */
    private List<String> unitIds;
    private List<String> batchTypeList;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getDataPermissions() {
        return dataPermissions;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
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

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public String getIllnessId() {
        return illnessId;
    }

    public void setIllnessId(String illnessId) {
        this.illnessId = illnessId;
    }

    public String getImmnueEndDate() {
        return immnueEndDate;
    }

    public void setImmnueEndDate(String immnueEndDate) {
        this.immnueEndDate = immnueEndDate;
    }

    public String getImmnueStartDate() {
        return immnueStartDate;
    }

    public void setImmnueStartDate(String immnueStartDate) {
        this.immnueStartDate = immnueStartDate;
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

    public String getPigBigType() {
        return pigBigType;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }

    public List<String> getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
    }
}

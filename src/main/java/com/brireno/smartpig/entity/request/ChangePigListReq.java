/*
 * Carries the filter and paging values for a paged pig transfer list query as a plain mutable
 * bean. Each field is set through its setter and read back unchanged through its getter, with no
 * validation, defaulting or copying in between. Scalar filters are strings, paging is two ints,
 * and the house, unit and batch type filters are string lists.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class ChangePigListReq {

    private String dataPermissions;
    private String farmId;
    private String operId;
    /**
     * These are primitive ints, so an unset page or pageSize reads as 0 rather than null, and a
     * caller cannot tell an unset value from an explicit zero.
     */
    private int page;
    private int pageSize;
    private String targetBatchId;
    private String techId;
    /**
     * Dates are kept as raw strings. No format is checked here, and nothing requires
     * transferStartDate to fall before transferEndDate.
     */
    private String transferDate;
    private String transferEndDate;
    private String transferMainUid;
    private String transferStartDate;
    /**
     * Each list field keeps the reference passed to its setter, so later changes the caller makes
     * to that list show through the getter. Each list is null until it is set.
     */
    private List<String> batchTypeList;
    /**
     * The in and out house and unit lists are four separate fields with no link between them, so
     * keeping a house list consistent with its unit list is up to the caller.
     */
    private List<String> inHouseId;
    private List<String> inUnitId;
    private List<String> outHouseId;
    private List<String> outUnitId;

    public List<String> getBatchTypeList() {
        return batchTypeList;
    }

    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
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

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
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

    public String getTargetBatchId() {
        return targetBatchId;
    }

    public void setTargetBatchId(String targetBatchId) {
        this.targetBatchId = targetBatchId;
    }

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getTransferEndDate() {
        return transferEndDate;
    }

    public void setTransferEndDate(String transferEndDate) {
        this.transferEndDate = transferEndDate;
    }

    public String getTransferMainUid() {
        return transferMainUid;
    }

    public void setTransferMainUid(String transferMainUid) {
        this.transferMainUid = transferMainUid;
    }

    public String getTransferStartDate() {
        return transferStartDate;
    }

    public void setTransferStartDate(String transferStartDate) {
        this.transferStartDate = transferStartDate;
    }

    public List<String> getInHouseId() {
        return inHouseId;
    }

    public void setInHouseId(List<String> inHouseId) {
        this.inHouseId = inHouseId;
    }

    public List<String> getInUnitId() {
        return inUnitId;
    }

    public void setInUnitId(List<String> inUnitId) {
        this.inUnitId = inUnitId;
    }

    public List<String> getOutHouseId() {
        return outHouseId;
    }

    public void setOutHouseId(List<String> outHouseId) {
        this.outHouseId = outHouseId;
    }

    public List<String> getOutUnitId() {
        return outUnitId;
    }

    public void setOutUnitId(List<String> outUnitId) {
        this.outUnitId = outUnitId;
    }
}

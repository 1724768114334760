/*
 * Gathers the filters for a paged record query: page number and size, start and end dates, lists
 * of house, unit and type ids, and company, farm, source and permission strings. It has setters
 * only, so callers fill it field by field and nothing in this class reads the values back.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class Trans2RecordReq {
    private String dataPermissions;
    /**
     * page and pageSize default to 0 if their setters are never called.
     */
    private int page;
    private int pageSize;
    private String endDate;
    private List<String> inHouseIdList;
    private List<String> inUnitIdList;
    private String startDate;
    private List<String> handoverTypeList;
    private String source;
    private String companyId;
    private String farmId;

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setInHouseIdList(List<String> inHouseIdList) {
        this.inHouseIdList = inHouseIdList;
    }

    public void setInUnitIdList(List<String> inUnitIdList) {
        this.inUnitIdList = inUnitIdList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setHandoverTypeList(List<String> handoverTypeList) {
        this.handoverTypeList = handoverTypeList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

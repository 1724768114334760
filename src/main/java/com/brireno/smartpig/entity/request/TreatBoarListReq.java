/*
 * Collects the filters of a paged treatment list: company, farm, house, a cure date, a dateBegin
 * to dateEnd range and a dataPermissions value. Each field has a plain getter and setter, so
 * values go in and come out unchanged, with no checks.
 */
package com.brireno.smartpig.entity.request;

public class TreatBoarListReq {
    /**
     * pageSize and page are primitives that read 0 until they are set.
     */
    private int pageSize;
    private int page;
    private String companyId;
    private String farmId;
    /**
     * cureDate and the dateBegin/dateEnd range are independent strings; nothing here decides which
     * one applies when both are set, or checks their format.
     */
    private String cureDate;
    private String dataPermissions;
    private String houseId;
    private String dateBegin;
    private String dateEnd;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getCureDate() {
        return cureDate;
    }

    public void setCureDate(String cureDate) {
        this.cureDate = cureDate;
    }

    public String getDataPermissions() {
        return dataPermissions;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getDateBegin() {
        return dateBegin;
    }

    public void setDateBegin(String dateBegin) {
        this.dateBegin = dateBegin;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }
}

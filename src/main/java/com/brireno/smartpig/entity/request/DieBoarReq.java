/*
 * Mutable paged query parameters: page number and size, company, farm and house ids, a pair of
 * death-date strings, a cullsDateEnd, a cullReason and an earnock. It also inherits whatever
 * BasePermissiontEntity declares, and adds only plain accessors.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.BasePermissiontEntity;

public class DieBoarReq extends BasePermissiontEntity {

    /**
     * page and pageSize are primitive ints, so both are 0 until set, and nothing here checks that
     * they are positive.
     */
    private int page;
    private int pageSize;

    private String companyId;
    /**
     * Dates are kept as raw strings and never parsed here, so their format is whatever the caller
     * supplies. Nothing enforces that deathDate comes before deathDateEnd.
     */
    private String deathDate;
    private String farmId;
    private String houseId;
    private String deathDateEnd;

    private String cullReason;

    private String earnock; //耳号

    /**
     * cullsDateEnd has no matching start field in this class.
     */
    private String cullsDateEnd;

    public String getCullsDateEnd() {
        return cullsDateEnd;
    }

    public void setCullsDateEnd(String cullsDateEnd) {
        this.cullsDateEnd = cullsDateEnd;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getCullReason() {
        return cullReason;
    }

    public void setCullReason(String cullReason) {
        this.cullReason = cullReason;
    }

    public DieBoarReq() {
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

    public String getDeathDateEnd() {
        return deathDateEnd;
    }

    public void setDeathDateEnd(String deathDateEnd) {
        this.deathDateEnd = deathDateEnd;
    }
}

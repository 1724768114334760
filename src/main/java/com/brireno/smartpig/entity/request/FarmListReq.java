/*
 * Asks for a page of farms filtered by company and farm id, along with a flag for house and unit
 * data.
 */
package com.brireno.smartpig.entity.request;

public class FarmListReq {
    private int page;
    private int pageSize;
    /**
     * A primitive flag, so the request carries false until setWithHouseUnit(true) is called.
     */
    private boolean withHouseUnit;
    private String company;
    private String farmId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWithHouseUnit(boolean withHouseUnit) {
        this.withHouseUnit = withHouseUnit;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Carries paging, company, farm, a date and a dataPermissions value for a list request; only
 * setters exist and none of them checks its input.
 */
package com.brireno.smartpig.entity.request;

public class TransBreListReq {
    /**
     * page and pageSize stay 0 when their setters are never called.
     */
    private int page;
    private int pageSize;
    private String dataPermissions;
    private String companyId;
    private String date;
    private String farmId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Carries paging and filter values for a history-tags query: page, page size, earnock, company and
 * farm. Each field has a setter only, so nothing in this class reads the values back.
 */
package com.brireno.smartpig.entity.request;

public class NannyPigHistoryTagsReq {
    private int page;
    private int pageSize;
    private String earnock;
    private String companyId;
    private String farmId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

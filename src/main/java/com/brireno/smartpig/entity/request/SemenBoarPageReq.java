/*
 * Farm id plus page and page size for a paged boar query, all set-only.
 */
package com.brireno.smartpig.entity.request;

public class SemenBoarPageReq {
    private String farmId;
    private int page;
    private int pageSize;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

/*
 * Paged query values for piglet move plans: farm, a type string, page and page size, all set-only.
 * Page and pageSize default to 0 until set.
 */
package com.brireno.smartpig.entity.request;

public class PigletMovePlanQueryPageReq {
    private String farmId;
    private String type;
    private int page;
    private int pageSize;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

/*
 * Asks for a page of records filtered by pig status, pig type and farm. All five values are
 * write-only here, and the page fields start at 0.
 */
package com.brireno.smartpig.entity.request;

public class BoarStatusListReq {
    private int page;
    private int pageSize;
    private String pigStatus;
    private String pigType;
    private String farmId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPigStatus(String pigStatus) {
        this.pigStatus = pigStatus;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Builds a paged pig search filtered by farm, house, business date, earnock and a list of pig
 * types, and it also carries a search key string. Only page can be read back. Every other value is
 * write-only through its setter.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class AddPigReq {
    private int page;
    private int pageSize;
    private String searchRedisKey;
    private String bizDate;
    private String houseId;
    private List<String> pigTypeList;
    private String earnock;
    private String farmId;

    /**
     * The only getter in the class, so the current page number is the one value a holder can
     * inspect.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchRedisKey(String searchRedisKey) {
        this.searchRedisKey = searchRedisKey;
    }

    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Keeps the given list by reference rather than copying it.
     */
    public void setPigTypeList(List<String> pigTypeList) {
        this.pigTypeList = pigTypeList;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

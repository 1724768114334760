/*
 * Requests one page of house entries for a farm and a house. All four values are write-only, with
 * the page fields at 0 until set.
 */
package com.brireno.smartpig.entity.request;

public class BoarHouseListReq {
    private int page;
    private int pageSize;
    private String farmId;
    private String houseId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
}

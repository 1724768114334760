/*
 * Bundles paging numbers, a begin and end date, house, farm and user ids, a data permission string
 * and a client flag into one request object. Every field is written only through its own setter,
 * and any field left unset keeps its Java default.
 */
package com.brireno.smartpig.entity.request;

public class GestationPageReq {
    private String dataPermissions;
    private int page;
    private int pageSize;
    /**
     * Both dates are stored as the given strings with no parsing, so their format and their order
     * (begin not after end) are left to the caller.
     */
    private String beginDate;
    private String endDate;
    private String houseId;
    private String uid;
    private String clientFlag;
    private String farmId;

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    /**
     * Unset page and pageSize read as 0, while every String field here reads as null when its
     * setter is not called.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setClientFlag(String clientFlag) {
        this.clientFlag = clientFlag;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

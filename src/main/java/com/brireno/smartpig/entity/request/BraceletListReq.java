/*
 * Requests a page of bracelet records for a farm, narrowed by user name and data permissions. The
 * values are set through setters and never read back in this class.
 */
package com.brireno.smartpig.entity.request;

public class BraceletListReq {
    private int page;
    private int pageSize;
    private String dataPermissions;
    private String farmId;
    private String userName;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

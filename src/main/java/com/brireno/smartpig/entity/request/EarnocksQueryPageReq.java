/*
 * Requests one page of earnock records filtered by type, a single earnock, data permissions and
 * farm. Six setters fill it, page and pageSize start at 0, and no getter exposes any value here.
 */
package com.brireno.smartpig.entity.request;

public class EarnocksQueryPageReq {
    private String type;
    private int page;
    private int pageSize;
    private String dataPermissions;
    private String earnock;
    private String farmId;

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

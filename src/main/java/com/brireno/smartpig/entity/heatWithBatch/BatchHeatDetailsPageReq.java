/*
 * Carries a record uid with a page number and page size for a paged detail query; all three are
 * write-only here.
 */
package com.brireno.smartpig.entity.heatWithBatch;

public class BatchHeatDetailsPageReq {
    private String uid;
    private int page;
    private int pageSize;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

/*
 * Requests one page of detail rows for a record uid; all three values are write-only here.
 */
package com.brireno.smartpig.entity.request;

public class DifOutBoarRecordDetailReq {
    private int page;
    private int pageSize;
    private String uid;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Asks for one page of detail rows under a record uid. Every field has both a getter and a setter.
 */
package com.brireno.smartpig.entity.request;

public class DifInBoarRecordDetailReq {
    private int page;
    private int pageSize;
    private String uid;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Carries a paged detail query for an earnock or uid, with ordering given as two strings,
 * orderByRule and orderByType; setters store values as given.
 */
package com.brireno.smartpig.entity.request;

public class TransBreedRecordDetailReq {
    private String earnock;
    private String orderByRule;
    private String orderByType;
    /**
     * page and pageSize are 0 until they are set.
     */
    private int page;
    private int pageSize;
    private String uid;

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setOrderByRule(String orderByRule) {
        this.orderByRule = orderByRule;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
    }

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

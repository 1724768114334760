/*
 * Paged query for the records under one uid, filtered by confirm status and earnock. orderByRule
 * and orderByType are passed as free strings, and nothing is read back.
 */
package com.brireno.smartpig.entity.request;

public class TransBoarRecordDetailReq {
    private String confirmStatus;
    /**
     * Page and pageSize default to 0 until set, and their setters accept any int.
     */
    private int page;
    private int pageSize;
    private String uid;
    private String orderByRule;
    private String orderByType;
    private String earnock;

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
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

    public void setOrderByRule(String orderByRule) {
        this.orderByRule = orderByRule;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }
}

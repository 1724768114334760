/*
 * Gathers a batch code, a list of batch types, an org id and paging numbers into one request
 * object that is filled only through setters.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class FuzzySearchBatchByPageReq {
    private String batchCode;
    private List<String> batchTypeList;
    private int page;
    private int pageSize;
    private String orgId;

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list also
     * change this request.
     */
    public void setBatchTypeList(List<String> batchTypeList) {
        this.batchTypeList = batchTypeList;
    }

    /**
     * page and pageSize are primitive ints, so a request whose setters were never called carries 0
     * for both, never null.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}

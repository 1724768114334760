/*
 * Request body for looking up batches for a 160-day weighing. Event date and farm id scope the
 * search, a partial batch code narrows it, and page plus pageSize pick one page of results. It is
 * plain mutable state, with no defaults or validation beyond Java's.
 */
package com.brireno.smartpig.module.input.weighDay160.bean.req;

/**
 * 160日龄批次查询
 */

public class Req160BatchQueryBean {

    private String eventDate;
    private String farmId;
    private String fuzzyBatchCode;
    private boolean historyFlag;
    /**
     * Primitive fields default to 0 and false when never set, so an unfilled page or pageSize is
     * carried as 0, not left empty.
     */
    private int page;
    private int pageSize;

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFuzzyBatchCode() {
        return fuzzyBatchCode;
    }

    public void setFuzzyBatchCode(String fuzzyBatchCode) {
        this.fuzzyBatchCode = fuzzyBatchCode;
    }

    public boolean isHistoryFlag() {
        return historyFlag;
    }

    public void setHistoryFlag(boolean historyFlag) {
        this.historyFlag = historyFlag;
    }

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
}

/*
 * Collects a fuzzyEarnock string, an event date range, a farm id, a test type, a data permission
 * string and paging numbers for one paged query. Each field is set independently, and unset ones
 * keep Java defaults.
 */
package com.brireno.smartpig.entity.request;

public class HugeIMFContentTestPageReq {
    private String fuzzyEarnock;
    private String dataPermissions;
    /**
     * eventDateBegin and eventDateEnd are kept as given strings; nothing here parses them or
     * checks their order.
     */
    private String eventDateBegin;
    private String eventDateEnd;
    private String farmId;
    /**
     * pageSize and page are primitive ints, so a request where either setter is skipped carries 0
     * for that value.
     */
    private int pageSize;
    private int page;
    private String testType;

    public void setFuzzyEarnock(String fuzzyEarnock) {
        this.fuzzyEarnock = fuzzyEarnock;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setEventDateBegin(String eventDateBegin) {
        this.eventDateBegin = eventDateBegin;
    }

    public void setEventDateEnd(String eventDateEnd) {
        this.eventDateEnd = eventDateEnd;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }
}

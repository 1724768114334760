/*
 * History query holding page and pageSize, an event date range as two strings, one batch id, the
 * farm id and a data permissions value. It has setters only.
 */
package com.brireno.smartpig.module.input.weighDay160.bean.req;

public class ReqWeight160HisBean {
    private String dataPermissions;
    private String eventDateBegin;
    private String eventDateEnd;
    /**
     * page and pageSize stay 0 until they are set.
     */
    private int page;
    private int pageSize;
    private String batchId;
    private String farmId;

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public void setEventDateBegin(String eventDateBegin) {
        this.eventDateBegin = eventDateBegin;
    }

    public void setEventDateEnd(String eventDateEnd) {
        this.eventDateEnd = eventDateEnd;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Holds filter and sort parameters as nullable strings with direct accessors; unlike
 * NeedFarrPigsReq it does not extend PageRequest, so it carries no inherited paging fields.
 */
package com.brireno.smartpig.entity.request;

public class NeedGestationPigsReq{

    private String farmId;
    private String line;
    private String orderBy;

    /**
     * Stays null until assigned; this class supplies no default batch.
     */
    private String batchId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}

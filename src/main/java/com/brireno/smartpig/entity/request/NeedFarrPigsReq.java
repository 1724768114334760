/*
 * Bundles filter and sort parameters for a paged list query, adding them to the fields inherited
 * from PageRequest; every field is a nullable string assigned directly by its setter.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class NeedFarrPigsReq extends PageRequest {
    private String farmId;
    private String line;
    /**
     * Passed through as text; this class does not check it against any set of sortable columns.
     */
    private String orderBy;
    private String unitId;
    private String batchId;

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

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}

/*
 * Mutable query object: each of its five fields has a getter and a setter, and nothing is checked
 * or defaulted beyond Java's own defaults.
 */
package com.brireno.smartpig.entity;

public class PigFarmTechnicianReq {
    private String dataStatus;
    /**
     * page and pageSize are primitives, so a request whose setters were never called carries 0 for
     * both; unset strings stay null.
     */
    private int page;
    private int pageSize;
    private String bandNumber;
    private String farmId;

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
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

    public String getBandNumber() {
        return bandNumber;
    }

    public void setBandNumber(String bandNumber) {
        this.bandNumber = bandNumber;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Holds the filters for a paged pig query, alongside the paging fields it inherits from
 * PageRequest. Each filter is a String reached only through its getter and setter, with no parsing
 * or checking. A filter left unset stays null, and enterDate keeps whatever text format the caller
 * supplies.
 */
package com.brireno.smartpig.entity;

/**
 * Extending PageRequest lets one object carry both the paging fields and these filters.
 */
public class QueryPigsPageReq extends PageRequest {


    /**
     * companyId
     */
    private String companyId;
    /**
     * earnock
     */
    private String earnock;
    /**
     * electronicEarnock
     */
    private String electronicEarnock;
    /**
     * enterDate
     */
    private String enterDate;
    /**
     * eventType
     */
    private String eventType;
    /**
     * farmId
     */
    private String farmId;
    /**
     * searchType
     */
    private String searchType;


    /**
     * Every accessor below is a bare read or write of its field; none trims or rejects empty
     * strings.
     */
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }



    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}

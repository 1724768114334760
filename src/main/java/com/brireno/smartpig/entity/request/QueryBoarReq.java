/*
 * Holds a wide set of filters for a paged animal lookup on top of PageRequest. These include
 * identifiers, earnocks, an entry date, an event type with start and end days, a farm, ordering,
 * pig type, search type, status, tenant and two flags. All values pass straight through the
 * accessors, each starts null, and nothing here validates, parses or links the fields.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class QueryBoarReq extends PageRequest{
    private String animalId;
    /**
     * batchID ends in a capital D, and so do its accessors getBatchID and setBatchID, unlike the
     * Id spelling of companyId, farmId and tenantId.
     */
    private String batchID;
    private String companyId;
    private String earnock;
    private String electronicEarnock;
    private String enterDate;
    /**
     * eventStartDay and eventEndDay are plain Strings, so their format and order are whatever the
     * caller sets.
     */
    private String eventEndDay;
    private String eventStartDay;
    private String eventType;
    private String farmId;
    /**
     * orderByRule and orderByType are free Strings, and no allowed values are enforced here.
     */
    private String orderByRule;
    private String orderByType;
    private String pigtype;
    private String searchType;
    private String status;
    private String tenantId;
    /**
     * A boxed Boolean, so it has three states: null for unset, true and false. Its accessors are
     * getLike and setLike, so JavaBeans naming derives a property called like from them, while the
     * field itself is isLike.
     */
    private Boolean isLike;
    /**
     * An Integer rather than an int, so an unset flag stays null instead of reading 0; code that
     * unboxes it into an int must handle null first, or a NullPointerException follows.
     */
    private Integer unqualifiedFlag;

    public Integer getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(Integer unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String batchID) {
        this.batchID = batchID;
    }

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

    public String getEventEndDay() {
        return eventEndDay;
    }

    public void setEventEndDay(String eventEndDay) {
        this.eventEndDay = eventEndDay;
    }

    public String getEventStartDay() {
        return eventStartDay;
    }

    public void setEventStartDay(String eventStartDay) {
        this.eventStartDay = eventStartDay;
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

    public String getOrderByRule() {
        return orderByRule;
    }

    public void setOrderByRule(String orderByRule) {
        this.orderByRule = orderByRule;
    }

    public String getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(String orderByType) {
        this.orderByType = orderByType;
    }

    public String getPigtype() {
        return pigtype;
    }

    public void setPigtype(String pigtype) {
        this.pigtype = pigtype;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public Boolean getLike() {
        return isLike;
    }

    public void setLike(Boolean isLike) {
        this.isLike = isLike;
    }
}

/*
 * Collects the search, filter, sort and paging values for an ear-tag replacement search. Every
 * field is set and read through plain accessors with no checks, so a field left unset stays null,
 * or 0 for page and pageSize. Single-value filters such as farmId, status and pigtype sit beside
 * list filters such as houseIDs, unitIDs, fpars and the notUse lists, and nothing here makes them
 * agree.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

/**
 * 换证请求
 */

public class ReplaceEartagReq {

    /**
     * Spelled batchID, with accessors getBatchID/setBatchID, so its bean property name differs
     * from the batchId used in other request classes.
     */
    private String batchID;
    private String companyId;
    private String earnock;
    private String enterDate;
    private String eventEndDay;
    private String eventStartDay;
    private String eventType;
    private String farmId;
    private String orderByRule;
    private String orderByType;
    /**
     * page and pageSize are primitive ints, so a request built without setting them carries 0 for
     * both.
     */
    private int page;
    private int pageSize;
    private String pigtype;
    private String status;
    private String tenantId;
    /**
     * Boxed Boolean, so it can be null, true or false; reading it into a boolean while null throws
     * a NullPointerException.
     */
    private Boolean isLike;
    /**
     * Each list is kept by reference: the getter returns the very object passed to the setter.
     */
    private List<Integer> fpars;
    private List<String> houseIDs;
    private List<String> notUsePigType;
    private List<String> notUseStatus;
    private List<String> unitIDs;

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

    public String getPigtype() {
        return pigtype;
    }

    public void setPigtype(String pigtype) {
        this.pigtype = pigtype;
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

    public List<Integer> getFpars() {
        return fpars;
    }

    public void setFpars(List<Integer> fpars) {
        this.fpars = fpars;
    }

    public List<String> getHouseIDs() {
        return houseIDs;
    }

    public void setHouseIDs(List<String> houseIDs) {
        this.houseIDs = houseIDs;
    }

    public List<String> getNotUsePigType() {
        return notUsePigType;
    }

    public void setNotUsePigType(List<String> notUsePigType) {
        this.notUsePigType = notUsePigType;
    }

    public List<String> getNotUseStatus() {
        return notUseStatus;
    }

    public void setNotUseStatus(List<String> notUseStatus) {
        this.notUseStatus = notUseStatus;
    }

    public List<String> getUnitIDs() {
        return unitIDs;
    }

    public void setUnitIDs(List<String> unitIDs) {
        this.unitIDs = unitIDs;
    }

    /**
     * Named getLike/setLike rather than after the isLike field, so bean-property tools see a
     * property called like while field-based mapping sees isLike.
     */
    public Boolean getLike() {
        return isLike;
    }

    public void setLike(Boolean like) {
        isLike = like;
    }
}

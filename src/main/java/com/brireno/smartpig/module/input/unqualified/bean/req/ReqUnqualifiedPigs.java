/*
 * Mutable request object that carries the filter, paging and sort values sent to the server when
 * pigs are selected and when they are grouped into batches and counts. The interactor, the
 * add-confirm presenter and the ear-card, manual-input and filter presenters all take it. Each
 * field has a plain getter and setter with no checks and no defaults of its own, so whatever the
 * caller sets is sent unchanged.
 */
package com.brireno.smartpig.module.input.unqualified.bean.req;

import java.io.Serializable;
import java.util.List;

public class ReqUnqualifiedPigs implements Serializable{
    private String farmId;
    /**
     * page and pageSize are primitive ints, so a value that was never set goes out as 0 rather
     * than null.
     */
    private int page;
    private int pageSize;
    /**
     * The age-day bounds are also primitive ints, so the code cannot tell a bound that was never
     * set from a bound of 0.
     */
    private int ageDayBegin;
    private int ageDayEnd;
    private String batchId;
    /**
     * Both sort strings are passed on as given; this class does not check them against any allowed
     * values.
     */
    private String orderByRule;
    private String orderByType;
    /**
     * List fields are held by reference: the setter stores the caller's own list and the getter
     * returns that same list, so a later change made through either side shows up in this request.
     */
    private List<String> excludeAnimalIds;
    private String earnock;
    private List<String> earnockList;
    private String pigType;

    private String houseId;

    private List<String> unitIds;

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

    public int getAgeDayBegin() {
        return ageDayBegin;
    }

    public void setAgeDayBegin(int ageDayBegin) {
        this.ageDayBegin = ageDayBegin;
    }

    public int getAgeDayEnd() {
        return ageDayEnd;
    }

    public void setAgeDayEnd(int ageDayEnd) {
        this.ageDayEnd = ageDayEnd;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public List<String> getExcludeAnimalIds() {
        return excludeAnimalIds;
    }

    public void setExcludeAnimalIds(List<String> excludeAnimalIds) {
        this.excludeAnimalIds = excludeAnimalIds;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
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

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public List<String> getEarnockList() {
        return earnockList;
    }

    public void setEarnockList(List<String> earnockList) {
        this.earnockList = earnockList;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public List<String> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(List<String> unitIds) {
        this.unitIds = unitIds;
    }
}

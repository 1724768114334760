/*
 * Holds a farm id, a fuzzyEarnock string, a test type, paging numbers and an existFlag for one
 * paged selection query, each set through its own setter.
 */
package com.brireno.smartpig.entity.request;

public class HugeIMFContentTestPigSelectionPageReq {
    private String farmId;
    private String fuzzyEarnock;
    /**
     * Unset page and pageSize read as 0.
     */
    private int page;
    private int pageSize;
    private String testType;
    /**
     * existFlag is a primitive boolean, so skipping setExistFlag leaves it false and there is no
     * way to express unset.
     */
    private boolean existFlag;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFuzzyEarnock(String fuzzyEarnock) {
        this.fuzzyEarnock = fuzzyEarnock;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public void setExistFlag(boolean existFlag) {
        this.existFlag = existFlag;
    }
}

/*
 * Holds the paging and filter values for a scrap record query: batch code, scrapping person,
 * permission scope, ear notch, farm, technician and a scrap date range, in a mutable bean whose
 * accessors pass values through unchanged. The dates are Strings, so neither their format nor a
 * start-before-end order is checked here. page and pageSize are primitive ints and start at 0 when
 * a caller never sets them, so an unset page cannot be told apart from an explicit 0.
 */
package com.brireno.smartpig.entity.request;

public class SemecBatchReq {
    /**
     * 批次编号
     */
    private String batchCode;

    /**
     * 报废人
     */
    private String createMan;

    /**
     * 权限
     */
    private String dataPermissions;

    /**
     * 耳缺
     */
    private String earNock;

    /**
     * 猪场id
     */
    private String farmId;

    /**
     * 页
     */
    private int page;

    /**
     * 每页显示条数
     */
    private int pageSize;

    /**
     * 结束时间
     */
    private String scrapDateEnd;

    /**
     * 起始时间
     */
    private String scrapDateStart;

    /**
     * 技术员id
     */
    private String techId;

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getDataPermissions() {
        return dataPermissions;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public String getEarNock() {
        return earNock;
    }

    public void setEarNock(String earNock) {
        this.earNock = earNock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Returns the raw page number; no lower bound or base is applied here, so whether counting
     * starts at 0 or 1 is left to the code that reads it.
     */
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

    public String getScrapDateEnd() {
        return scrapDateEnd;
    }

    public void setScrapDateEnd(String scrapDateEnd) {
        this.scrapDateEnd = scrapDateEnd;
    }

    public String getScrapDateStart() {
        return scrapDateStart;
    }

    public void setScrapDateStart(String scrapDateStart) {
        this.scrapDateStart = scrapDateStart;
    }

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }
}

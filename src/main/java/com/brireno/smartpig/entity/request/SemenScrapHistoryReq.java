/*
 * Holds the same ten paging and filter fields as SemecBatchReq and SemecScrapQueryResult, for
 * looking up scrap history by batch, scrapping person, permission scope, ear notch, farm,
 * technician and a scrap date range. None of the three classes extends another, so each copy of
 * the fields must be kept in step by hand. Accessors store and return values unchanged and perform
 * no checks.
 */
package com.brireno.smartpig.entity.request;

public class SemenScrapHistoryReq {
    /**
     * 批次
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Primitive int defaulting to 0; nothing here rejects zero or negative sizes, so a caller that
     * never sets it passes 0 onward.
     */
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

    /**
     * Start of the scrap date range as unparsed text; start and end are set independently and may
     * each be null.
     */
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

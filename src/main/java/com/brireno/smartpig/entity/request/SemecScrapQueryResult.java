/*
 * Has exactly the same ten fields and accessors as SemecBatchReq in this package: batch code,
 * scrapping person, permission scope, ear notch, farm, technician, a string date range and int
 * paging values. The two classes share no supertype, so a change to one is not reflected in the
 * other, and copying between them has to be done field by field. Every accessor stores or returns
 * the value as given.
 */
package com.brireno.smartpig.entity.request;

public class SemecScrapQueryResult {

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
     * Primitive int, so it reads 0 until set; pageSize behaves the same way.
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

    /**
     * The scrap end date is held as text with no parsing, so nothing here compares it with
     * scrapDateStart.
     */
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

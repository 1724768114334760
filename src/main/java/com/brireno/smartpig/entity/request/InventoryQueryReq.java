/*
 * Holds a data permission string, an inventory date, farm and company ids and paging numbers, each
 * readable and writable through a getter and setter pair that simply store and return the field.
 */
package com.brireno.smartpig.entity.request;

public class InventoryQueryReq {
    private String dataPermissions;
    private String inventoryDate;
    private int page;
    private int pageSize;
    private String farmId;
    private String companyId;

    /**
     * The String getters return null for any field whose setter has not run.
     */
    public String getDataPermissions() {
        return dataPermissions;
    }

    public void setDataPermissions(String dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    public String getInventoryDate() {
        return inventoryDate;
    }

    public void setInventoryDate(String inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    /**
     * getPage and getPageSize return 0 when the matching setter was never called, since both
     * fields are primitive ints.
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

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

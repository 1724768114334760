/*
 * Holds a farm, earnock, unit, house and deathCullsDate for a paged lookup, with its own page and
 * pageSize ints that start at 0.
 */
package com.brireno.smartpig.entity.request;

public class QuerySaleEarnockReq {
    private String farmId;
    private String earnock;
    private String unitId;
    private String houseId;
    private String deathCullsDate;
    private int page;
    private int pageSize;

    public QuerySaleEarnockReq() {
    }

    /**
     * The parameter order differs from the field order, with unitId last after deathCullsDate.
     * Example: new QuerySaleEarnockReq("F1", "E1", "H1", "D1", "U1") sets houseId "H1",
     * deathCullsDate "D1" and unitId "U1". All five are Strings, so swapping the last two
     * arguments would silently store the date as the unit; page and pageSize stay 0.
     */
    public QuerySaleEarnockReq(String farmId, String earnock, String houseId, String deathCullsDate, String unitId) {
        this.farmId = farmId;
        this.earnock = earnock;
        this.houseId = houseId;
        this.deathCullsDate = deathCullsDate;
        this.unitId = unitId;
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

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getDeathCullsDate() {
        return deathCullsDate;
    }

    public void setDeathCullsDate(String deathCullsDate) {
        this.deathCullsDate = deathCullsDate;
    }
}

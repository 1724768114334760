/*
 * Paging and filter values for an out-pig query, with getters but no setters or constructor.
 * Within this class the strings stay null, page and pageSize stay 0 and isbatchquery stays false
 * unless they are assigned from outside the shown methods.
 */
package com.brireno.smartpig.entity.request;

public class OutPigReq {
    private String cullsDate;
    private String houseId;
    private String farmId;
    private String companyId;
    private int page;
    private int pageSize;
    private boolean isbatchquery;
    private String dataPermissions;

    public String getCullsDate() {
        return cullsDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isbatchquery() {
        return isbatchquery;
    }

    public String getDataPermissions() {
        return dataPermissions;
    }
}

/*
 * Describes a paged farm query by company, farm id and a list of farm types, with one flag for
 * fetching all and one for including houses and units.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class TransBreedFarmReq {
    private boolean all;
    private int page;
    private int pageSize;
    private boolean withHouseUnit;
    /**
     * The caller's list is stored by reference, so later changes to it show through this request.
     */
    private List<String> farmType;
    private String company;
    private String farmId;

    public void setAll(boolean all) {
        this.all = all;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWithHouseUnit(boolean withHouseUnit) {
        this.withHouseUnit = withHouseUnit;
    }

    public void setFarmType(List<String> farmType) {
        this.farmType = farmType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}

/*
 * Searches stock scoped to a company, farm and house, using one free-text materialNameOrCode
 * string. All four values are written through setters and are not read back here.
 */
package com.brireno.smartpig.entity.request;

public class DrugStockSearchReq {
    private String companyId;
    private String farmId;
    private String houseId;
    private String materialNameOrCode;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setMaterialNameOrCode(String materialNameOrCode) {
        this.materialNameOrCode = materialNameOrCode;
    }
}

/*
 * Looks up a pig record by location or tag: farm, house and unit, a pen RFID number and an
 * electronic ear tag, with a flag to check house and unit. Unlike the query requests beside it, it
 * does not extend PageRequest and carries no paging fields. All fields are null until set.
 */
package com.brireno.smartpig.entity.request;

public class SearchPigDocInfoReq {
    private String farmId;
    private String houseId;
    private String penRfidNo;
    private String electronicEarnock;
    private String unitId;
    private Boolean checkHouseUnit;

    public Boolean getCheckHouseUnit() {
        return checkHouseUnit;
    }

    public void setCheckHouseUnit(Boolean checkHouseUnit) {
        this.checkHouseUnit = checkHouseUnit;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPenRfidNo() {
        return penRfidNo;
    }

    public void setPenRfidNo(String penRfidNo) {
        this.penRfidNo = penRfidNo;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
